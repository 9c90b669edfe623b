/*
 * Drives the expert list screen against rows the tests insert. expert() signs in a user, updates
 * that user's yf_user row with alias, field, area and score and adds a matching yf_auth_pro row;
 * the tests then sign in as another user and open ZhuanjiaListUI through a host activity. names,
 * card and click read and drive the list's adapter directly, and names keeps only aliases starting
 * with "ex-", so experts with other aliases never enter the assertions. The tests cover filtering
 * by field and area, the sort menu, clearing a district when the area changes, and the consult
 * button's path from a new order to chat and on to a further order.
 */
package com.io.dcloud.expert;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ZhuanjiaListUI;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.dict.DictCache;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The expert list (by field and area, sort menu) and paid online consultation from a card. */
public class ExpertListTest extends AppTest {

	/** An expert whose authentication the platform approved. */
	static String expert(String alias, String field, String area, int score) {
		// The update and insert below both target the ids returned here, and the session stays
		// signed in as this expert, which is why tests sign in again afterwards.
		UserModel u = signIn("01");
		// zjly_name is the field code with an "f" prefix, e.g. field 0201 gives f0201, and the
		// same pair goes into yf_auth_pro below.
		rows("UPDATE yf_user SET isauth = '1', alias = ?, zjly_id = ?, zjly_name = ?, area_id = ?, score = ? WHERE ids = ?",
				alias, field, "f" + field, area, score, u.ids);
		rows("INSERT INTO yf_auth_pro (user_id, zjly_id, zjly_name, spjg_id) VALUES (?, ?, ?, '1')", u.ids, field, "f" + field);
		return u.ids;
	}

	static Activity open(boolean byField) {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// 2 and byField go to start unchanged; the screen is then built from the intent start
		// launched so it sees the same extras.
		ZhuanjiaListUI.start(host, 2, byField);
		return Robolectric.buildActivity(ZhuanjiaListUI.class, nextStarted(host)).setup().get();
	}

	static ListView list(Activity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.zhuanjia_refresh_listview)).getRefreshableView();
	}

	/** The names on the expert cards the list shows (of this class's experts). */
	static List<String> names(Activity a) {
		List<String> out = new ArrayList<>();
		ListAdapter ad = list(a).getAdapter();
		// The null check lets names return an empty list before the adapter is set, which the
		// waitFor calls on it depend on.
		for (int i = 0; ad != null && i < ad.getCount(); i++)
			if (ad.getItem(i) instanceof UserModel && ((UserModel) ad.getItem(i)).alias.startsWith("ex-")) out.add(((UserModel) ad.getItem(i)).alias);
		return out;
	}

	@Test
	public void browsesExpertsByFieldAndAreaAndSorts() {
		expert("ex-law-a", "0201", "3701", 5);
		expert("ex-law-b", "0201", "3701", 9);
		String work = expert("ex-work", "0202", "3701", 7);
		expert("ex-law-far", "0201", "3702", 8);
		signIn("04");
		DictCache.getInstance().refresh();
		waitFor(() -> DictCache.getInstance().getDictMap("05").containsKey("3701"));

		Activity a = open(true);
		waitFor(() -> !names(a).isEmpty());
		// The first page lists the three 0201 experts in the order of their scores 9, 8 and 5;
		// ex-work, whose field is 0202, is not among them.
		assertEquals(List.of("ex-law-b", "ex-law-far", "ex-law-a"), names(a));

		a.findViewById(R.id.common_header_right_text_btn).performClick();
		// The intent carries the area_id and area_name extras the screen reads back from the
		// request the header button started.
		Intent area = new Intent().putExtra("area_id", "3701").putExtra("area_name", "济南市");
		org.robolectric.Shadows.shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, area);
		// Area 3701 drops ex-law-far, whose area is 3702, leaving two experts.
		waitFor(() -> names(a).size() == 2);
		assertEquals(List.of("ex-law-b", "ex-law-a"), names(a));

		a.findViewById(R.id.filter_icon).performClick();
		ListView menu = org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvParentList);
		// Item 1 of the sort menu reorders the list so ex-law-a, the lower score of the two, comes
		// first.
		click(menu, 1);
		waitFor(() -> names(a).get(0).equals("ex-law-a"));

		// Item 1 of nav_listview switches the list to the one where ex-work is the only expert
		// shown.
		click(a.findViewById(R.id.nav_listview), 1);
		waitFor(() -> names(a).equals(List.of("ex-work")));
		card(a, "ex-work").findViewById(R.id.linear_userinfo).performClick();
		assertEquals(work, nextStarted(a).getStringExtra("ids"));
	}

	@Test
	public void aNewAreaDropsTheDistrictPickedInTheOldOne() {
		// The district 370102 under pid 3701 is added only for this test and removed in finally,
		// so the shared dictionary is restored even when an assertion fails.
		rows("INSERT INTO yf_dict (code, pid, name, orderid, kind_id, remarks) VALUES ('370102', '3701', '历下区', 1, '05', '')");
		try {
			expert("ex-ip-lixia", "0203", "370102", 5);
			expert("ex-ip-qingdao", "0203", "3702", 6);
			signIn("04");
			DictCache.getInstance().refresh();
			// Waiting for the new district in the cached dictionary makes it available to the
			// filter popup's sub list.
			waitFor(() -> DictCache.getInstance().getDictMap("05").containsKey("370102"));

			Activity a = open(true);
			a.findViewById(R.id.common_header_right_text_btn).performClick();
			org.robolectric.Shadows.shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putExtra("area_id", "3701").putExtra("area_name", "济南市"));
			click(a.findViewById(R.id.nav_listview), 2);
			// settle lets the list reload for the chosen field before the filter popup is opened.
			settle();
			a.findViewById(R.id.filter_icon).performClick();
			android.view.View popup = org.robolectric.Shadows.shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
			// Item 2 of the parent list fills lvSubList, and its first entry is the district under
			// which only ex-ip-lixia is listed.
			click(popup.findViewById(R.id.lvParentList), 2);
			click(popup.findViewById(R.id.lvSubList), 0);
			settle();
			assertEquals(List.of("ex-ip-lixia"), names(a));

			a.findViewById(R.id.common_header_right_text_btn).performClick();
			org.robolectric.Shadows.shadowOf(a).receiveResult(nextStarted(a), Activity.RESULT_OK, new Intent().putExtra("area_id", "3702").putExtra("area_name", "青岛市"));
			// Area 3702 must drop the 370102 district; if the old district stayed in the filter,
			// ex-ip-qingdao would not match and this wait would not be met.
			waitFor(() -> names(a).equals(List.of("ex-ip-qingdao")));
		} finally {
			rows("DELETE FROM yf_dict WHERE code = '370102'");
		}
	}

	@Test
	public void consultsAnExpertPayingFirstThenChattingAndBuysAgainOnceEnded() {
		String zj = expert("ex-consult", "0301", "3701", 100);
		rows("INSERT INTO yf_xq_fw (title, price, user_id, jcfw_valid) VALUES ('consult', 50, ?, 1)", zj);
		UserModel me = signIn("04");

		Activity a = open(false);
		waitFor(() -> names(a).contains("ex-consult"));
		consult(a, "ex-consult");
		Intent pay = nextStarted(a);
		assertEquals("com.io.dcloud.activity.PayUI", pay.getComponent().getClassName());
		String order = pay.getStringExtra("orderid");
		// The order belongs to the signed-in user and has spzt_id "0"; orderid comes as a string
		// and is turned into an Integer for the query.
		assertEquals("0", rows("SELECT spzt_id FROM yf_order WHERE ids = ? AND user_id = ?", Integer.valueOf(order), me.ids).get(0).get("spzt_id"));

		// With spzt_id set to "1", the next tap on the same card is expected to open chat instead
		// of payment.
		rows("UPDATE yf_order SET spzt_id = '1' WHERE ids = ?", Integer.valueOf(order));
		consult(a, "ex-consult");
		Intent chat = nextStarted(a);
		assertEquals(Intent.ACTION_VIEW, chat.getAction());
		// The chat intent is an ACTION_VIEW whose data carries the expert's ids as its targetId
		// query parameter.
		assertEquals(zj, chat.getData().getQueryParameter("targetId"));

		// Once iszjqueren is "1" on the order's detail rows, the tap shows an InputDialog;
		// confirming it starts payment for a new order, again with spzt_id "0".
		rows("UPDATE yf_order_detail SET iszjqueren = '1' WHERE order_id = ?", order);
		card(a, "ex-consult").findViewById(R.id.tv_online_consult).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof InputDialog && ShadowDialog.getLatestDialog().isShowing());
		ShadowDialog.getLatestDialog().findViewById(R.id.tvOK).performClick();
		waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
		String again = nextStarted(a).getStringExtra("orderid");
		assertEquals("0", rows("SELECT spzt_id FROM yf_order WHERE ids = ? AND user_id = ?", Integer.valueOf(again), me.ids).get(0).get("spzt_id"));
	}

	/** The card the list shows for the expert. */
	static android.view.View card(Activity a, String alias) {
		ListView lv = list(a);
		int i = 0;
		while (!(lv.getAdapter().getItem(i) instanceof UserModel) || !((UserModel) lv.getAdapter().getItem(i)).alias.equals(alias)) i++;
		return lv.getAdapter().getView(i, null, lv);
	}

	/** Taps "online consult" on the expert's card and waits for the app's answer. */
	static void consult(Activity a, String alias) {
		card(a, alias).findViewById(R.id.tv_online_consult).performClick();
		waitFor(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
	}

	static void click(android.widget.AdapterView<ListAdapter> v, int pos) {
		// The position is passed as both the position and the id of the clicked item.
		v.performItemClick(v.getAdapter().getView(pos, null, v), pos, pos);
	}
}
