/*
 * Exercises the policy and article screens under Robolectric. Tests seed articles, labels,
 * relations and users with SQL, open each screen from the intent the previous one started, and
 * check lists, pagers, popups, dialogs and written rows such as favourites and questions, plus
 * mails recorded by StandInServer. Helpers build data (article), open screens (open, host), read
 * private fields by reflection (field) to learn when async loads finished, and drive the details
 * menu (menu). The list tests load the dictionary cache and set the area in ConfigManager before a
 * list opens.
 */
package com.io.dcloud.policy;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ArticleDetailsV2;
import com.io.dcloud.activity.OfficialQuestionPublishUI;
import com.io.dcloud.activity.PolicyDetails;
import com.io.dcloud.activity.PolicyListUI;
import com.io.dcloud.activity.PolicyQueryResultUI;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.standin.server.StandInServer;
import com.umeng.socialize.controller.UMSocialService;

import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class PolicyTest extends AppTest {

	static String article(String kind, String title, String area) {
		// Each article gets spjg_id '1' and its title wrapped in a paragraph as content, so the
		// body contains the title; the id returned is the newest, read with MAX(ids).
		rows("INSERT INTO yf_article(title, content, kind_id, area_id, spjg_id, create_time) VALUES(?, ?, ?, ?, '1', '2024-01-01')", title, "<p>" + title + "</p>", kind, area);
		return rows("SELECT MAX(ids) AS id FROM yf_article").get(0).get("id").toString();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		// setup runs the activity through create, start and resume, so the screen has begun
		// loading when this returns.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	static Object field(Object o, String name) {
		try {
			// getDeclaredField only sees fields declared on the runtime class itself, not
			// inherited ones. A missing or renamed field becomes an AssertionError that fails the
			// test.
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void idle(long ms) {
		// Advances the main looper's clock by ms, running the tasks that fall due in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Turns the picker dialog's wheels to the items with these texts (province, city) and confirms. */
	static void pick(android.app.Dialog picker, String... texts) {
		int[] wheels = {R.id.wv_province, R.id.wv_city};
		for (int k = 0; k < texts.length; k++) {
			com.io.dcloud.customView.wheel.views.WheelView w = picker.findViewById(wheels[k]);
			for (int i = 0; i < w.getViewAdapter().getItemsCount(); i++)
				if (((TextView) w.getViewAdapter().getItem(i, null, w)).getText().toString().equals(texts[k])) w.setCurrentItem(i);
		}
		picker.findViewById(R.id.btn_myinfo_sure).performClick();
	}

	/** Opens the details' menu (collect / share) and picks an item. */
	static void menu(Activity a, int item) {
		// The filter button opens a popup holding the menu list; the tests use item 0 to collect
		// and item 1 to share.
		a.findViewById(R.id.layoutFilter).performClick();
		ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvParentList);
		list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
	}

	static List<Map<String, Object>> favourites(String user, String from) {
		// Only rows with isvalid '1' count, so rows flagged otherwise are left out.
		return rows("SELECT * FROM yf_sc WHERE user_id = ? AND from_id = ? AND isvalid = '1'", user, from);
	}

	@Test
	public void filterPoliciesByLabelAndAreaThenOpenOne() {
		signIn("03");
		DictCache.getInstance().refresh();
		// The test waits until entries of type '05' are loaded before it opens the list.
		waitFor(() -> !DictCache.getInstance().getDictMap("05").isEmpty());
		ConfigManager.getInstance().setArea("3701", "济南市");
		rows("INSERT INTO yf_label(code, label, pid, area_id) VALUES('010301', '落户', '0103', '3701'), ('010302', '补贴', '0103', '3701')");
		// a and b are area 3701 articles with different labels; c shares a's label but is in area
		// 3702, so filtering by that label in 3701 should find a alone.
		String a = article("0103", "人才落户办法", "3701"), b = article("0103", "人才补贴办法", "3701"), c = article("0103", "青岛落户办法", "3702");
		rows("INSERT INTO yf_label_relate(relate_id, code) VALUES(?, '010301'), (?, '010302'), (?, '010301')", a, b, c);
		rows("INSERT INTO yf_art_tab(article_id, title, content) VALUES(?, '解读', '<p>x</p>')", a);
		// a is related to b with seq 2 and to c with seq 1; the chooser's first entry is expected
		// to be b.
		rows("INSERT INTO yf_article_rel(from_id, rel_id, seq) VALUES(?, ?, 2), (?, ?, 1)", a, b, a, c);

		Activity host = host();
		PolicyListUI.start(host, "0103");
		PolicyListUI list = open(PolicyListUI.class, nextStarted(host));
		ViewGroup labels = list.findViewById(R.id.flLayout);
		ListView recommended = list.findViewById(R.id.listview_list);
		// the list is visible from the layout on: its adapter tells that the recommended articles arrived
		waitFor(() -> labels.getChildCount() > 0 && ((ViewGroup) labels.getChildAt(0)).getChildCount() == 2 && recommended.getAdapter() != null && recommended.getVisibility() == View.VISIBLE);
		assertEquals(2, recommended.getAdapter().getCount());
		View first = ((ViewGroup) labels.getChildAt(0)).getChildAt(0);
		assertEquals("落户", ((TextView) first.findViewById(R.id.tv_label)).getText().toString());
		// Selecting the first label and searching starts the query result screen.
		first.performClick();
		list.findViewById(R.id.btnSearch).performClick();

		PolicyQueryResultUI result = open(PolicyQueryResultUI.class, nextStarted(list));
		ListView found = ((PullToRefreshListView) result.findViewById(R.id.policy_refresh_listview)).getRefreshableView();
		waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 2);
		assertEquals(3, found.getAdapter().getCount()); // header, 人才落户办法, footer
		// Position 1 skips the header at position 0.
		View row = found.getAdapter().getView(1, null, found);
		assertEquals("人才落户办法", ((TextView) row.findViewById(R.id.latest_information_title)).getText().toString());
		row.findViewById(R.id.item_latest_information_items).performClick();

		PolicyDetails details = open(PolicyDetails.class, nextStarted(result));
		android.support.v4.view.ViewPager pager = details.findViewById(R.id.content_view_pager);
		waitFor(() -> pager.getAdapter() != null && details.findViewById(R.id.ll_correlation_policy).getVisibility() == View.VISIBLE);
		assertEquals("人才落户办法", text(details, R.id.article_title_text));
		// Page 1 of the pager carries the title of the tab stored in yf_art_tab for a.
		assertEquals("解读", pager.getAdapter().getPageTitle(1));
		details.findViewById(R.id.btn_correlation_policy).performClick(); // two related: a chooser
		ListView chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_relevant_policy);
		assertEquals(2, chooser.getAdapter().getCount());
		chooser.performItemClick(chooser.getAdapter().getView(0, null, chooser), 0, 0);
		Intent related = nextStarted(details);
		assertEquals(b, related.getStringExtra("ids"));
	}

	@Test
	public void readArticleAndSeeRelatedExperts() {
		// The first sign-in makes an authenticated expert in field 0301 with a basic service; the
		// second signs in the reader who opens the article.
		String expert = signIn("01").ids;
		rows("UPDATE yf_user SET isauth = '1', alias = '王专家' WHERE ids = ?", expert);
		rows("INSERT INTO yf_auth_pro(user_id, zjly_id) VALUES(?, '0301')", expert);
		rows("INSERT INTO yf_xq_fw(user_id, title, jcfw_valid) VALUES(?, '基础咨询', 1)", expert);
		signIn("04");
		String a = article("9904", "海外人才引进", "");
		// The article's industry category matches the expert's field, which the expert list is
		// expected to pick up.
		rows("UPDATE yf_article SET industry_category = '0301' WHERE ids = ?", a);

		Activity host = host();
		ArticleDetailsV2.startDetails(host, a, "政策");
		ArticleDetailsV2 details = open(ArticleDetailsV2.class, nextStarted(host));
		// floatView is set once the article has loaded, so the test waits on the field rather than
		// on a view.
		waitFor(() -> field(details, "floatView") != null);
		assertEquals("海外人才引进", text(details, R.id.article_title_text));
		View floatView = (View) field(details, "floatView");
		// A single ACTION_UP event goes to the floating view; the expert list is then expected to
		// hold one entry.
		floatView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		frames(details);
		ListView experts = details.findViewById(R.id.article_details_expert_list);
		assertEquals(1, experts.getAdapter().getCount());
		assertEquals("王专家", ((TextView) experts.getAdapter().getView(0, null, experts).findViewById(R.id.user_name)).getText().toString());
	}

	@Test
	public void favouritePolicyAndFindItFavouritedAgain() {
		String user = signIn("03").ids, a = article("0101", "人才公寓办法", "3701");
		Activity host = host();
		PolicyDetails.start(host, a, "", "", true);
		PolicyDetails details = open(PolicyDetails.class, nextStarted(host));
		waitFor(() -> field(details, "article") != null);
		menu(details, 0);
		// Collecting writes one valid yf_sc row for the user and article, with from_kind '06'.
		waitFor(() -> favourites(user, a).size() == 1);
		assertEquals("06", favourites(user, a).get(0).get("from_kind"));

		PolicyDetails.start(host, a, "", "", true);
		PolicyDetails again = open(PolicyDetails.class, nextStarted(host));
		waitFor(() -> field(again, "article") != null);
		// On the second open the filter tap makes the screen look up the favourite, and the test
		// waits until collectStatus reads 1.
		again.findViewById(R.id.layoutFilter).performClick();
		waitFor(() -> (int) field(again, "collectStatus") == 1);
		// Collecting an article already collected still toasts success but adds no second row.
		menu(again, 0);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1, favourites(user, a).size());
	}

	@Test
	public void shareArticleWithTheServersUrl() throws Exception {
		signIn("04");
		String a = article("9904", "留学人员创业扶持", "");
		Activity host = host();
		ArticleDetailsV2.startDetails(host, a, "政策");
		ArticleDetailsV2 details = open(ArticleDetailsV2.class, nextStarted(host));
		waitFor(() -> field(details, "article") != null);
		menu(details, 1);
		// The share item shows an alert dialog listing the platforms.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// one share action, one share panel (a list dialog of the platforms)
		assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog && ((android.app.AlertDialog) d).getListView() != null).count());
		// Picking the first platform hands the share to UMSocialService, whose last share the test
		// reads back.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		String url = UMSocialService.getLastShare().getTargetUrl();
		assertEquals("留学人员创业扶持", UMSocialService.getLastShare().getTitle());
		// The URL's path after '/files/' (7 characters) names a file in the server's files folder;
		// for a URL ending in /files/x.html the file read is x.html.
		String page = Files.readString(StandInServer.files().resolve(url.substring(url.indexOf("/files/") + 7)));
		assertTrue(page.contains("留学人员创业扶持"));
	}

	@Test
	public void askThePlatformFromAPolicy() {
		String user = signIn("03").ids, a = article("0102", "科技创新券", "3701");
		Activity host = host();
		PolicyDetails.start(host, a, "", "", true);
		PolicyDetails details = open(PolicyDetails.class, nextStarted(host));
		waitFor(() -> field(details, "article") != null);
		details.findViewById(R.id.btnQuestion).performClick();
		OfficialQuestionPublishUI ask = open(OfficialQuestionPublishUI.class, nextStarted(details));
		((EditText) ask.findViewById(R.id.etTitle)).setText("如何申领");
		((EditText) ask.findViewById(R.id.etDetail)).setText("需要哪些材料？");
		// Submitting without network says so and leaves the button tappable; nothing is stored.
		Runnable reconnect = offline();
		try {
			ask.findViewById(R.id.btnSubmit).performClick();
			settle();
			assertEquals("Network unavailable", ShadowToast.getTextOfLatestToast());
			assertTrue(ask.findViewById(R.id.btnSubmit).isClickable());
			assertTrue(rows("SELECT * FROM yf_official_question WHERE user_id = ?", user).isEmpty());
		} finally {
			reconnect.run();
		}
		// Back online, the same filled form submits and the screen finishes.
		ask.findViewById(R.id.btnSubmit).performClick();
		waitFor(ask::isFinishing);
		Map<String, Object> q = rows("SELECT * FROM yf_official_question WHERE user_id = ?", user).get(0);
		assertEquals("如何申领", q.get("title"));
		// The stored question carries kind '02' and the article's id as its source.
		assertEquals("02", q.get("kind_id"));
		assertEquals(a, q.get("from_id"));
	}

	@Test
	public void questionWithoutTitleIsRefused() {
		String user = signIn("03").ids;
		Activity host = host();
		OfficialQuestionPublishUI.start(host, "02", "1");
		OfficialQuestionPublishUI ask = open(OfficialQuestionPublishUI.class, nextStarted(host));
		((EditText) ask.findViewById(R.id.etDetail)).setText("需要哪些材料？");
		ask.findViewById(R.id.btnSubmit).performClick();
		// Runs half a second of main-looper time so delayed work after the tap has run before the
		// test checks that the screen stayed open.
		idle(500);
		assertFalse(ask.isFinishing());
		assertTrue(rows("SELECT * FROM yf_official_question WHERE user_id = ?", user).isEmpty());
	}

	@Test
	public void mailThePolicysAttachment() {
		signIn("03");
		String a = article("0101", "人才安居办法", "3701");
		// With an attachment set, the test expects a download button, kept in the downloadButton
		// field.
		rows("UPDATE yf_article SET attachment = '/files/a.pdf' WHERE ids = ?", a);
		Activity host = host();
		PolicyDetails.start(host, a, "", "", true);
		PolicyDetails details = open(PolicyDetails.class, nextStarted(host));
		waitFor(() -> field(details, "downloadButton") != null);
		android.support.v4.view.ViewPager pager = details.findViewById(R.id.content_view_pager);
		((com.io.dcloud.adapter.ArticleDetailsAdapter) pager.getAdapter()).getViews().get(0).findViewById(R.id.content).scrollTo(0, 1); // read to the end
		View download = (View) field(details, "downloadButton");
		assertEquals(View.VISIBLE, download.getVisibility());
		download.performClick();
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		android.app.Dialog mail = ShadowDialog.getLatestDialog();
		((EditText) mail.findViewById(R.id.ed_mail)).setText("me@mail.example");
		mail.findViewById(R.id.tvOK).performClick();
		waitFor(() -> !StandInServer.mails().isEmpty());
		// StandInServer records each mail as the address and the article id; the last one must be
		// this request.
		assertArrayEquals(new String[] {"me@mail.example", a}, StandInServer.mails().get(StandInServer.mails().size() - 1));
	}

	@Test
	public void policiesWithoutLabelsArePagedByTen() {
		signIn("03");
		DictCache.getInstance().refresh();
		waitFor(() -> !DictCache.getInstance().getDictMap("05").isEmpty());
		ConfigManager.getInstance().setArea("3702", "青岛市");
		// Eleven articles in area 3702 get orderid 1 to 11, each set right after its insert.
		for (int k = 1; k <= 11; k++) rows("UPDATE yf_article SET orderid = ? WHERE ids = ?", k, article("0102", "科技政策" + k, "3702"));
		Activity host = host();
		PolicyListUI.start(host, "0102");
		PolicyListUI list = open(PolicyListUI.class, nextStarted(host));
		PullToRefreshListView paged = list.findViewById(R.id.article_refresh_listview);
		// 12 rows are the first 10 articles plus the header and footer.
		waitFor(() -> paged.getRefreshableView().getAdapter() != null && paged.getRefreshableView().getAdapter().getCount() == 12);
		list.onPullUpToRefresh(paged);
		ListView rows = paged.getRefreshableView();
		// 13 rows after the pull: all 11 articles plus the header and footer.
		waitFor(() -> rows.getAdapter().getCount() == 13);
		// Position 1 holds the highest orderid and position 11 the lowest, so the list runs by
		// orderid descending.
		assertEquals("科技政策11", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.latest_information_title)).getText().toString());
		assertEquals("科技政策1", ((TextView) rows.getAdapter().getView(11, null, rows).findViewById(R.id.latest_information_title)).getText().toString());
	}
}
