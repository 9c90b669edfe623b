/*
 * Checks the main frame's tabs and drawer. shown looks a fragment up by its class name used as tag
 * and tells whether it is visible, and after each tab click the main looper is idled so the switch
 * is finished before that check. One test walks all four tabs, then the header's drawer and the
 * centre button's dialog. The other checks that a type 03 user's service tab starts the map and
 * leaves home selected.
 */
package com.io.dcloud.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.SeeMapActivityUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.dialog.NavDialog;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.home.HomeUI_v2;
import com.io.dcloud.home.ServiceChainIndexFragment;
import com.io.dcloud.home.VoteHereFragment_V2;
import com.io.dcloud.home.ZhuanJiaTuanUI;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class FrameworkTest extends AppTest {

	private static boolean shown(FrameworkUI ui, Class<?> tab) {
		Fragment f = ui.getSupportFragmentManager().findFragmentByTag(tab.getName());
		// Null when the tab was never added, so a tab never opened counts as not shown.
		return f != null && f.isVisible();
	}

	/** The main frame opens on home; each tab opens; the header avatar opens the drawer; the centre button its menu. */
	@Test
	public void tabsAndDrawer() {
		UserModel user = signIn("01");
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		assertTrue(shown(ui, HomeUI_v2.class));
		// Home comes last, so the loop also proves the frame switches back to the tab it opened
		// on.
		Object[][] tabs = {{R.id.tab_service, ServiceChainIndexFragment.class}, {R.id.tab_vote_here, VoteHereFragment_V2.class},
				{R.id.tab_zhuanjiatuan, ZhuanJiaTuanUI.class}, {R.id.tab_home, HomeUI_v2.class}};
		for (Object[] tab : tabs) {
			ui.findViewById((Integer) tab[0]).performClick();
			ShadowLooper.idleMainLooper();
			// The fragment's simple name is the failure message, naming the tab that did not show.
			assertTrue(((Class<?>) tab[1]).getSimpleName(), shown(ui, (Class<?>) tab[1]));
		}
		BaseFragment.getHeaderBar().getFrameIconBtn().performClick();
		// Lets the frame draw before the drawer's state is checked.
		frames(ui);
		// The drawer opens from the right edge and shows the signed-in user's alias.
		assertTrue(((DrawerLayout) ui.findViewById(R.id.user_center_drawerLayout)).isDrawerOpen(Gravity.RIGHT));
		assertEquals(user.alias, text(ui, R.id.user_name));
		ui.findViewById(R.id.nav_open_dialog).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof NavDialog && ShadowDialog.getLatestDialog().isShowing());
	}

	/** An enterprise user's service tab opens the map instead, and the bar returns to home. */
	@Test
	public void serviceTabOfEnterpriseOpensMap() {
		signIn("03");
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ui.findViewById(R.id.tab_service).performClick();
		// Idles 300 ms of main-looper time so delayed posts run as well as immediate ones before
		// the map start and the home selection are checked.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(SeeMapActivityUI.class.getName(), nextStarted(ui).getComponent().getClassName());
		assertTrue(shown(ui, HomeUI_v2.class) && ui.findViewById(R.id.tab_home).isSelected());
	}
}
