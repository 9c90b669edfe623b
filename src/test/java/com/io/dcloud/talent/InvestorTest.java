package com.io.dcloud.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.activity.ChuangYeYingCaiDetailsUI;
import com.io.dcloud.activity.ChuangYeYingCaiListUI;
import com.io.dcloud.activity.ChuangyeYingcaiPingjiaListUI;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import com.lidroid.xutils.HttpUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class InvestorTest extends TalentTest {
	/** An approved investor opens the investor projects from Home, marks interest in one, comments on it twice and, back on the project, sees the count 2. */
	@Test
	public void browseMarkInterestAndComment() {
		String me = signIn("04").ids;
		rows("UPDATE yf_user SET isinvestor = '1' WHERE ids = ?", me); // the platform approves the investor
		UserSession.getUser().isinvestor = "1";
		rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES('Drone mapping', '1203', ?, '1')", me);
		String ids = rows("SELECT ids FROM yf_project_genius WHERE name = 'Drone mapping'").get(0).get("ids").toString();
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		home.findViewById(R.id.project_item).performClick();
		ChuangYeYingCaiListUI list = open(ChuangYeYingCaiListUI.class, nextStarted(home));
		ListView lv = ((PullToRefreshListView) list.findViewById(R.id.chuangyeyingcai_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter() != null);
		List<String> names = BrowseTest.names(shown(lv));
		shown(lv).get(names.indexOf("Drone mapping")).performClick();

		ActivityController<ChuangYeYingCaiDetailsUI> shownDetails = Robolectric.buildActivity(ChuangYeYingCaiDetailsUI.class, nextStarted(list)).setup();
		ChuangYeYingCaiDetailsUI details = shownDetails.get();
		waitFor(() -> text(details, R.id.name).equals("Drone mapping"));
		settle(); // the interest mark is asked apart: a late answer would unmark the tap's
		assertTrue(!details.findViewById(R.id.ivGanxingqu).isSelected());
		details.findViewById(R.id.btnGanxingQu).performClick();
		waitFor(() -> details.findViewById(R.id.ivGanxingqu).isSelected());
		assertEquals(1, rows("SELECT ids FROM yf_project_genius_qa WHERE from_id = ? AND user_id = ?", ids, me).size());

		details.findViewById(R.id.layout_pingjia).performClick();
		ChuangyeYingcaiPingjiaListUI comments = open(ChuangyeYingcaiPingjiaListUI.class, nextStarted(details));
		shownDetails.pause().stop(); // the comment list covers the details
		((EditText) comments.findViewById(R.id.et_pingjiacontent)).setText("Which cities first?");
		comments.findViewById(R.id.tv_pingjiacount).performClick();
		ListView cl = ((PullToRefreshListView) comments.findViewById(R.id.chuangyeyingcaipingjia_refresh_listview)).getRefreshableView();
		// (the list's header and footer count too: wait for the comment itself)
		waitFor(() -> cl.getAdapter() != null && shown(cl).stream().anyMatch(v -> text(v, R.id.tv_content).equals("Which cities first?")));
		assertEquals("Which cities first?", rows("SELECT content FROM yf_project_genius_reply WHERE project_genius_id = ? AND user_id = ?", ids, me).get(0).get("content"));
		((EditText) comments.findViewById(R.id.et_pingjiacontent)).setText("And when?");
		comments.findViewById(R.id.tv_pingjiacount).performClick();
		waitFor(() -> shown(cl).stream().anyMatch(v -> text(v, R.id.tv_content).equals("And when?")));
		settle();
		assertEquals(2, shown(cl).size()); // two comments, two rows

		// back on the details, which count the comments again as they come to the front
		comments.getHeaderBar().getLeftIconBtn().performClick();
		assertTrue(comments.isFinishing());
		shownDetails.restart().resume();
		waitFor(() -> text(details, R.id.tv_pingjiacount).equals("2"));
		settle();
		CharSequence count = ((TextView) details.findViewById(R.id.tv_pingjiacount)).getText();
		assertTrue("the count is coloured", count instanceof Spanned);
		ForegroundColorSpan[] blue = ((Spanned) count).getSpans(0, count.length(), ForegroundColorSpan.class);
		assertEquals(1, blue.length);
		assertEquals(0xff3e95dd, blue[0].getForegroundColor());
		assertEquals("2", count.subSequence(((Spanned) count).getSpanStart(blue[0]), ((Spanned) count).getSpanEnd(blue[0])).toString());
		assertNotEquals("request failed", ShadowToast.getTextOfLatestToast());
	}

	/** The comment list shows ten comments; a pull-up keeps them when there are no more and adds a new eleventh, once each. */
	@Test
	public void commentListPullUpShowsTheNextComments() {
		String me = signIn("04").ids;
		rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES('Solar kiosks', '1203', ?, '1')", me);
		String ids = rows("SELECT ids FROM yf_project_genius WHERE name = 'Solar kiosks'").get(0).get("ids").toString();
		List<String> written = new ArrayList<>();
		for (int k = 1; k <= 10; k++) {
			written.add("Comment " + k);
			rows("INSERT INTO yf_project_genius_reply(content, project_genius_id, user_id, create_time) VALUES(?, ?, ?, ?)", "Comment " + k, ids, me, String.format("2026-01-05 10:00:%02d", k));
		}
		Activity from = DetailsTest.host();
		ChuangYeYingCaiDetailsUI.start(from, ids);
		ChuangYeYingCaiDetailsUI details = open(ChuangYeYingCaiDetailsUI.class, nextStarted(from));
		waitFor(() -> text(details, R.id.name).equals("Solar kiosks"));
		settle();
		assertEquals("10", text(details, R.id.tv_pingjiacount));

		details.findViewById(R.id.layout_pingjia).performClick();
		ChuangyeYingcaiPingjiaListUI comments = open(ChuangyeYingcaiPingjiaListUI.class, nextStarted(details));
		PullToRefreshListView refresh = comments.findViewById(R.id.chuangyeyingcaipingjia_refresh_listview);
		ListView cl = refresh.getRefreshableView();
		waitFor(() -> shown(cl).size() == 10);
		settle();
		assertEquals(written, contents(cl));
		comments.onPullUpToRefresh(refresh); // as the list's pull-up calls it: no more comments, the ten stay shown
		settle();
		assertEquals(View.VISIBLE, refresh.getVisibility());
		// an eleventh comment comes in; the next pull-up adds it, once
		written.add("Comment 11");
		rows("INSERT INTO yf_project_genius_reply(content, project_genius_id, user_id, create_time) VALUES(?, ?, ?, '2026-01-05 10:00:11')", "Comment 11", ids, me);
		comments.onPullUpToRefresh(refresh);
		settle();
		assertEquals(written, contents(cl));

		// a project without comments, opened next, doesn't show this one's count
		rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES('Wind pumps', '1203', ?, '1')", me);
		ChuangYeYingCaiDetailsUI.start(from, rows("SELECT ids FROM yf_project_genius WHERE name = 'Wind pumps'").get(0).get("ids").toString());
		ChuangYeYingCaiDetailsUI other = open(ChuangYeYingCaiDetailsUI.class, nextStarted(from));
		settle();
		assertNotEquals("10", text(other, R.id.tv_pingjiacount));
	}

	/** With a multiple of ten projects, the pull-up after the last full page gets none and keeps the projects shown. */
	@Test
	public void projectListPullUpAfterTheLastFullPageKeepsTheProjects() {
		String me = signIn("04").ids;
		String visible = "SELECT ids FROM yf_project_genius WHERE isvalid = '1' AND spjg_id = '1'";
		for (int k = 1; k == 1 || rows(visible).size() % 10 != 0; k++)
			rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES(?, '1203', ?, '1')", "Bike repair " + k, me);
		int total = rows(visible).size();
		Activity from = DetailsTest.host();
		ChuangYeYingCaiListUI.start(from);
		ChuangYeYingCaiListUI list = open(ChuangYeYingCaiListUI.class, nextStarted(from));
		PullToRefreshListView refresh = list.findViewById(R.id.chuangyeyingcai_refresh_listview);
		ListView lv = refresh.getRefreshableView();
		waitFor(() -> shown(lv).size() == 10);
		settle();
		for (int page = 1; page <= total / 10; page++) { // the last pull-up gets an empty page
			list.onPullUpToRefresh(refresh);
			settle();
		}
		assertEquals(total, shown(lv).size());
		assertEquals(View.VISIBLE, refresh.getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.no_data_hint).getVisibility());
	}

	/** A project withdrawn before its details open, or details opened without network: a tap on "interested" does nothing. */
	@Test
	public void interestTapBeforeTheProjectHasLoadedDoesNothing() {
		String me = signIn("04").ids;
		rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES('Rain tanks', '1203', ?, '1')", me);
		String ids = rows("SELECT ids FROM yf_project_genius WHERE name = 'Rain tanks'").get(0).get("ids").toString();
		rows("DELETE FROM yf_project_genius WHERE ids = ?", ids); // withdrawn: its detail reply is empty
		Activity from = DetailsTest.host();
		ChuangYeYingCaiDetailsUI.start(from, ids);
		ChuangYeYingCaiDetailsUI details = open(ChuangYeYingCaiDetailsUI.class, nextStarted(from));
		settle();
		details.findViewById(R.id.btnGanxingQu).performClick();
		assertEquals(0, HttpUtils.sending()); // nothing sent
		settle();
		assertFalse(details.findViewById(R.id.ivGanxingqu).isSelected());
		assertEquals(0, rows("SELECT ids FROM yf_project_genius_qa WHERE user_id = ?", me).size());

		// the same with the details opened without network
		Runnable online = offline();
		try {
			ChuangYeYingCaiDetailsUI.start(from, ids);
			ChuangYeYingCaiDetailsUI unloaded = open(ChuangYeYingCaiDetailsUI.class, nextStarted(from));
			settle();
			unloaded.findViewById(R.id.btnGanxingQu).performClick();
			assertEquals(0, HttpUtils.sending());
			assertFalse(unloaded.findViewById(R.id.ivGanxingqu).isSelected());
		} finally {
			online.run();
		}
		assertEquals(0, rows("SELECT ids FROM yf_project_genius_qa WHERE user_id = ?", me).size());
	}

	/** The project list pulled down while the server fails to answer stops refreshing, and a later pull-down shows the projects. */
	@Test
	public void projectListPullDownThatFailsStopsRefreshing() {
		String me = signIn("04").ids;
		rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES('Water filters', '1203', ?, '1')", me);
		Activity from = DetailsTest.host();
		ChuangYeYingCaiListUI.start(from);
		ChuangYeYingCaiListUI list = open(ChuangYeYingCaiListUI.class, nextStarted(from));
		PullToRefreshListView refresh = list.findViewById(R.id.chuangyeyingcai_refresh_listview);
		ListView lv = refresh.getRefreshableView();
		waitFor(() -> !shown(lv).isEmpty());
		settle();
		pullDownWhileFailing(refresh, "yf_project_genius"); // the server can't read the projects
		pullDown(refresh); // and the list can be pulled again
		assertTrue(refresh.isRefreshing());
		settle();
		assertFalse(refresh.isRefreshing());
		assertTrue(BrowseTest.names(shown(lv)).contains("Water filters"));
	}

	/** The comment list pulled down while the server fails to answer stops refreshing. */
	@Test
	public void commentListPullDownThatFailsStopsRefreshing() {
		String me = signIn("04").ids;
		rows("INSERT INTO yf_project_genius(name, kind_id, user_id, spjg_id) VALUES('Tea drying', '1203', ?, '1')", me);
		String ids = rows("SELECT ids FROM yf_project_genius WHERE name = 'Tea drying'").get(0).get("ids").toString();
		rows("INSERT INTO yf_project_genius_reply(content, project_genius_id, user_id, create_time) VALUES('How big?', ?, ?, '2026-01-05 10:00:00')", ids, me);
		Activity from = DetailsTest.host();
		ChuangyeYingcaiPingjiaListUI.start(from, ids);
		ChuangyeYingcaiPingjiaListUI comments = open(ChuangyeYingcaiPingjiaListUI.class, nextStarted(from));
		PullToRefreshListView refresh = comments.findViewById(R.id.chuangyeyingcaipingjia_refresh_listview);
		waitFor(() -> shown(refresh.getRefreshableView()).size() == 1);
		settle();
		pullDownWhileFailing(refresh, "yf_project_genius_reply"); // the server can't read the comments
	}

	/** The list pulled down while the server can't read the table: the user is told, and the spinner stops. */
	private static void pullDownWhileFailing(PullToRefreshListView refresh, String table) {
		rows("ALTER TABLE " + table + " RENAME TO " + table + "_away");
		try {
			pullDown(refresh);
			assertTrue(refresh.isRefreshing());
			settle();
		} finally {
			rows("ALTER TABLE " + table + "_away RENAME TO " + table);
		}
		assertEquals("request failed", ShadowToast.getTextOfLatestToast());
		assertFalse("the spinner stops", refresh.isRefreshing());
	}

	/** The user's finger drags the list down from its top and lets go. */
	private static void pullDown(PullToRefreshListView refresh) {
		ShadowLooper.idleMainLooper(); // laid out
		long t = SystemClock.uptimeMillis();
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
		for (int y = 40; y <= 1000; y += 30)
			refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
		refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 50, 1000, 0));
	}

	static List<String> contents(ListView lv) {
		List<String> out = new ArrayList<>();
		for (android.view.View row : shown(lv)) out.add(text(row, R.id.tv_content));
		return out;
	}

	static String text(android.view.View v, int id) {
		return ((android.widget.TextView) v.findViewById(id)).getText().toString();
	}
}
