/*
 * Checks the signed-in user's own releases, reached from the publish entry of the home screen. One
 * row is inserted for the user in each of yf_office, yf_jsjy and yf_lab. category() switches the
 * left menu and reads the first release shown. The list opens on menu position 0, and each switch
 * waits for its expected title, so rows left from the previous category are never read.
 */
package com.io.dcloud.resource;

import static org.junit.Assert.assertEquals;

import android.widget.AdapterView;
import android.widget.ListView;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.activity.UseGongxiangFabuUI;
import com.io.dcloud.home.FrameworkUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class MyReleasesTest extends ResourceTest {

	/** Picks the category in the left menu; answers the first row's title, type and status once it shows. */
	static String category(UseGongxiangFabuUI ui, int at, String title) {
		((AdapterView<?>) ui.findViewById(R.id.usr_gongxiangfabu_listview1)).performItemClick(null, 0, 0);
		ListView menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvReplyDataList);
		menu.performItemClick(null, at, at);
		ListView lv = list(ui, R.id.usr_gongxiangfabu_refresh_listview);
		// Position 1 is read because position 0 is counted in the adapter but holds no release.
		// Waiting for the title keeps the previous category's rows from being read.
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2 && title.equals(text(row(lv, 1), R.id.user_gongxiangfabu_title)));
		return text(row(lv, 1), R.id.user_gongxiangfabu_type) + " " + text(row(lv, 1), R.id.user_gongxiangfabu_status);
	}

	@Test
	public void seeMySharedReleasesByCategoryFromTheDrawer() {
		UserModel me = signIn("02");
		rows("INSERT INTO yf_office(name, area_id, user_id) VALUES('My park', '0101', ?)", me.ids);
		// approved, so the public trade list (TradeTest) shows it too: with what a published trade has
		rows("INSERT INTO yf_jsjy(title, hylx_id, jylx_id, area_id, user_id, spjg_id, create_time) VALUES('My patent', '0302', '1102', '0101', ?, '1', '2026-01-01 10:00:00')", me.ids);
		rows("INSERT INTO yf_lab(name, area_id, user_id) VALUES('My lab', '0101', ?)", me.ids);

		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		home.findViewById(R.id.fabu_layout).performClick();
		UseGongxiangFabuUI ui = open(UseGongxiangFabuUI.class, nextStarted(home));
		ListView lv = list(ui, R.id.usr_gongxiangfabu_refresh_listview);
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
		assertEquals("My park", text(row(lv, 1), R.id.user_gongxiangfabu_title));
		// Menu position 1 lists trades, 2 labs, and 0 goes back to spaces.
		assertEquals("技术交易 我的发布(已审核)", category(ui, 1, "My patent"));
		assertEquals("实验开放 我的发布(审核中)", category(ui, 2, "My lab"));
		assertEquals("创业空间 我的发布(审核中)", category(ui, 0, "My park"));
	}
}
