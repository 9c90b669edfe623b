/*
 * Drives the home tab under Robolectric. home() seeds banners and a recommended service, signs in,
 * and runs the start screen until the banner cache holds every valid banner. It then opens the
 * main frame and drains the screens that frame starts. The tests check the banner strip and
 * service cards, then tap each banner page and each entry of the centre dialog, comparing the
 * started screen's simple class name.
 */
package com.io.dcloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.AppStartUI;
import com.io.dcloud.manager.BannerCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class HomeTest extends AppTest {
	/**
	 * TARGETS[k] is the screen expected from banner k+1.
	 */
	private static final String[] TARGETS = {"HuodongDetailUI", "ServiceDetailUI", "PolicyDetails", "DeclarationDetail", "ProjectDetailsUI_v2", "ZhuChangDetailUI"};

	/** Signs in, lets the start load its caches (banners kind 3301-3306 stored once), opens the main frame on its home tab. */
	private FrameworkUI home() {
		// Seeds only while the table is empty; banner k gets picture bk.png, kind "330"+k and
		// target ids "90"+k, so k = 2 gives 3302 and 902.
		if (rows("SELECT ids FROM yf_banner").isEmpty())
			for (int k = 1; k <= 6; k++) rows("INSERT INTO yf_banner(pic, kind_id, table_ids, orderid) VALUES(?, ?, ?, ?)", "/files/banner/b" + k + ".png", "330" + k, "90" + k, k);
		String u = signIn("01").ids;
		rows("INSERT INTO yf_xq_fw(title, price, user_id, index_seq) VALUES('首页推荐服务', 80, ?, '1')", u);
		Robolectric.buildActivity(AppStartUI.class).setup();
		int banners = rows("SELECT ids FROM yf_banner WHERE isvalid = '1'").size();
		waitFor(() -> BannerCache.getInstance().getBanners().size() == banners);
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		// The loop after this drains every intent the frame started on opening, so later
		// nextStarted calls see only what a tap starts.
		ShadowLooper.idleMainLooper();
		while (nextStarted(home) != null);
		return home;
	}

	/** With banners loaded the banner keeps a banner's height: the service cards under it show on the screen. */
	@Test
	@Config(qualifiers = "w360dp-h640dp")
	public void seeBannersAndServiceCards() {
		// A second recommended service besides the one home() adds, so two cards must fit under
		// the banner.
		rows("INSERT INTO yf_xq_fw(title, price, user_id, index_seq) VALUES('首页推荐服务', 90, ?, '1')", signIn("01").ids);
		FrameworkUI home = home();
		assertEquals(View.VISIBLE, home.findViewById(R.id.ad_view).getVisibility());
		assertEquals(BannerCache.getInstance().getBanners().size(), ((ViewGroup) home.findViewById(R.id.viewGroup)).getChildCount());
		assertEquals("http://www.appserver.example/files/banner/b1.png", ((ViewGroup) home.findViewById(R.id.adv_pager)).getChildAt(0).getTag());
		ListView cards = home.findViewById(R.id.fw_list_view);
		waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() > 0);
		frames(home);
		assertTrue(cards.getHeight() > 0 && cards.getChildCount() >= 2); // both services' cards are on the screen
		View first = cards.getAdapter().getView(0, null, cards);
		assertEquals("首页推荐服务", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("专家", ((TextView) first.findViewById(R.id.tvUserType)).getText().toString());
	}

	@Test
	public void openEachBannerTarget() {
		FrameworkUI home = home();
		ViewPager pager = home.findViewById(R.id.adv_pager);
		for (int k = 0; k < TARGETS.length; k++) {
			// No animation, then idling, so the pager sits on page k before the tap.
			pager.setCurrentItem(k, false);
			ShadowLooper.idleMainLooper();
			pager.getChildAt(0).performClick();
			Intent next = nextStarted(home);
			// The greedy pattern cuts up to the last dot: com.io.dcloud.activity.ServiceDetailUI
			// gives ServiceDetailUI.
			assertEquals(TARGETS[k], next.getComponent().getClassName().replaceAll(".*\\.", ""));
			if (next.hasExtra("ids")) assertEquals("90" + (k + 1), next.getStringExtra("ids")); // DeclarationDetail takes it in a static
		}
	}

	@Test
	public void openEachQuickNavigationItem() {
		FrameworkUI home = home();
		int[] items = {R.id.findHd, R.id.findZc, R.id.findFw, R.id.findZj};
		String[] opens = {"CaptureActivity", "PolicyListUI", "ServiceNavigationBarActivityUI", "ZhuanjiaListUI"};
		for (int k = 0; k < items.length; k++) {
			// The dialog is reopened each round, and 300 ms of looper time passes so its delayed
			// work has run before an item is tapped.
			home.findViewById(R.id.nav_open_dialog).performClick();
			Dialog nav = ShadowDialog.getLatestDialog();
			ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
			nav.findViewById(items[k]).performClick();
			assertEquals(opens[k], nextStarted(home).getComponent().getClassName().replaceAll(".*\\.", ""));
		}
	}
}
