/*
 * Checks the expert-team tab of FrameworkUI, which shows on-site sessions in a pager of three day
 * pages and a list of the newest columns, using rows made by the helpers of ExpertListTest and
 * OnSiteTest. openTab builds the framework screen, clicks the tab and runs frames so the tab's
 * views are in place; sessions reads one day page's grid and keeps names starting with "tab-". The
 * second test removes the user's phone and shows that the session list button first asks to bind a
 * phone, and that the binding is accepted only for the number the SMS code went to.
 */
package com.io.dcloud.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import com.api.pluginv2.article.ZhuanlanItemModel;
import com.api.pluginv2.user.UserModel;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import com.standin.server.StandInServer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Tab 4, the expert team: on-site sessions of the next three days, the newest columns, their lists. */
public class ExpertTabTest extends AppTest {

	static FrameworkUI openTab() {
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ui.findViewById(R.id.tab_zhuanjiatuan).performClick();
		// frames runs after the tab click so callers find the tab's content when they look up its
		// views.
		frames(ui);
		return ui;
	}

	/** The sessions (of this test) on a day page of the pager. */
	static List<String> sessions(View page) {
		List<String> out = new ArrayList<>();
		GridView g = page.findViewById(R.id.zhuchang_grid_view);
		for (int i = 0; i < g.getAdapter().getCount(); i++)
			if (((ZhuchangItemModel) g.getAdapter().getItem(i)).name.startsWith("tab-")) out.add(((ZhuchangItemModel) g.getAdapter().getItem(i)).name);
		return out;
	}

	@Test
	public void showsThreeDaysOfSessionsAndTheNewestColumns() {
		String zj = ExpertListTest.expert("tab-expert", "0601", "3701", 5);
		OnSiteTest.session(zj, "tab-d0", OnSiteTest.day(0));
		OnSiteTest.session(zj, "tab-d2", OnSiteTest.day(2));
		// Sessions on days 0, 2 and 3 from today: with three pages, tab-d3 falls beyond the pager
		// and the day 1 page stays empty.
		OnSiteTest.session(zj, "tab-d3", OnSiteTest.day(3));
		// A create_time far ahead of now makes tab-col the newest column, so it is expected as the
		// list's first item.
		rows("INSERT INTO yf_article (title, kind_id, user_id, spjg_id, create_time) VALUES ('tab-col', '9903', ?, '1', '2030-01-01 10:00:00')", zj);
		signIn("04");

		FrameworkUI ui = openTab();
		ViewPager pager = ui.findViewById(R.id.zhuchang_view_pager);
		ListView cols = ui.findViewById(R.id.zhuanlan_list_view);
		waitFor(() -> pager.getAdapter() != null && cols.getAdapter() != null);
		frames(ui);
		// substring(5) drops the "yyyy-" part, so the third day's label is expected to read only
		// the MM-dd part of day(2).
		assertEquals(OnSiteTest.day(2).substring(5), text(ui, R.id.tvDayThree));
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(List.of("tab-d0"), sessions(pager.getChildAt(0)));
		assertEquals(List.of(), sessions(pager.getChildAt(1)));
		ui.findViewById(R.id.tvDayThree).performClick();
		frames(ui);
		assertEquals(2, pager.getCurrentItem());
		// After the pager moves to item 2, the day-three page is taken as its last child.
		View dayThree = pager.getChildAt(pager.getChildCount() - 1);
		assertEquals(List.of("tab-d2"), sessions(dayThree));
		GridView g = dayThree.findViewById(R.id.zhuchang_grid_view);
		g.getAdapter().getView(0, null, g).performClick();
		// The session's ids from the database is turned into a string to compare with the ids
		// extra the detail screen is started with.
		assertEquals(rows("SELECT ids FROM yf_zjzc WHERE name = 'tab-d2'").get(0).get("ids").toString(), nextStarted(ui).getStringExtra("ids"));

		assertEquals("tab-col", ((ZhuanlanItemModel) cols.getAdapter().getItem(0)).title);
		ui.findViewById(R.id.tvZhuanlanMore).performClick();
		assertEquals("com.io.dcloud.activity.ZhuanLanListUI", nextStarted(ui).getComponent().getClassName());
		ui.findViewById(R.id.tvZhuchangMore).performClick();
		assertEquals("com.io.dcloud.activity.ZhuChangListUI_v2", nextStarted(ui).getComponent().getClassName());
	}

	@Test
	public void sessionsAskToBindAPhoneFirst() {
		UserModel me = signIn("04");
		// Both the stored row and the in-memory user lose the phone, so the app sees no phone
		// without a new login.
		rows("UPDATE yf_user SET phone = NULL WHERE ids = ?", me.ids);
		UserSession.getUser().phone = null; // as after a login through a third party

		FrameworkUI ui = openTab();
		ui.findViewById(R.id.tvZhuchangMore).performClick();
		Dialog d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.phone_num)).setText("13912345678");
		// sent records the SMS count before the request, so the wait below notices only a message
		// sent after it.
		int sent = StandInServer.sms().size();
		d.findViewById(R.id.request_verify_code).performClick();
		waitFor(() -> StandInServer.sms().size() > sent);
		String[] sms = StandInServer.sms().get(StandInServer.sms().size() - 1);
		((EditText) d.findViewById(R.id.verify_code)).setText(sms[2].split(",")[0]);
		((EditText) d.findViewById(R.id.phone_num)).setText("13912345679"); // not the number the code went to
		d.findViewById(R.id.tvOK).performClick();
		// The dialog stays open when the number differs from the one the code was sent to.
		assertTrue(d.isShowing());
		((EditText) d.findViewById(R.id.phone_num)).setText("13912345678");
		d.findViewById(R.id.tvOK).performClick();
		waitFor(() -> "13912345678".equals(UserSession.getUser().phone)); // the app's answer has arrived, not only the server's row
		assertEquals("13912345678", rows("SELECT phone FROM yf_user WHERE ids = ?", Integer.valueOf(me.ids)).get(0).get("phone"));
		// Binding the phone does not itself open the session list; only the next click on
		// tvZhuchangMore starts it.
		assertTrue(nextStarted(ui) == null);
		ui.findViewById(R.id.tvZhuchangMore).performClick();
		assertEquals("com.io.dcloud.activity.ZhuChangListUI_v2", nextStarted(ui).getComponent().getClassName());
	}
}
