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
import android.widget.PopupWindow;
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
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

public class PolicyTest extends AppTest {

	static String article(String kind, String title, String area) {
		rows("INSERT INTO yf_article(title, content, kind_id, area_id, spjg_id, create_time) VALUES(?, ?, ?, ?, '1', '2024-01-01')", title, "<p>" + title + "</p>", kind, area);
		return id("yf_article");
	}

	static String id(String table) {
		return rows("SELECT MAX(ids) AS id FROM " + table).get(0).get("id").toString();
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static Activity home() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	static Object field(Object o, String name) {
		try {
			java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Opens the details' menu (collect / share) and picks an item. */
	static void menu(Activity a, int item) {
		a.findViewById(R.id.layoutFilter).performClick();
		ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvParentList);
		list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
	}

	static List<Map<String, Object>> favourites(String user, String from) {
		return rows("SELECT * FROM yf_sc WHERE user_id = ? AND from_id = ? AND isvalid = '1'", user, from);
	}

	@Test
	public void filterPoliciesByLabelAndAreaThenOpenOne() {
		signIn("03");
		DictCache.getInstance().refresh();
		waitFor(() -> !DictCache.getInstance().getDictMap("05").isEmpty());
		ConfigManager.getInstance().setArea("3701", "济南市");
		rows("INSERT INTO yf_label(code, label, pid, area_id) VALUES('010101', '落户', '0101', '3701'), ('010102', '补贴', '0101', '3701')");
		String a = article("0101", "人才落户办法", "3701"), b = article("0101", "人才补贴办法", "3701"), c = article("0101", "青岛落户办法", "3702");
		rows("INSERT INTO yf_label_relate(relate_id, code) VALUES(?, '010101'), (?, '010102'), (?, '010101')", a, b, c);
		rows("INSERT INTO yf_art_tab(article_id, title, content) VALUES(?, '解读', '<p>x</p>')", a);
		rows("INSERT INTO yf_article_rel(from_id, rel_id) VALUES(?, ?)", a, b);

		Activity home = home();
		PolicyListUI.start(home, "0101");
		PolicyListUI list = open(PolicyListUI.class, nextStarted(home));
		ViewGroup labels = list.findViewById(R.id.flLayout);
		waitFor(() -> labels.getChildCount() > 0 && ((ViewGroup) labels.getChildAt(0)).getChildCount() == 2);
		View first = ((ViewGroup) labels.getChildAt(0)).getChildAt(0);
		assertEquals("落户", ((TextView) first.findViewById(R.id.tv_label)).getText().toString());
		first.performClick();
		list.findViewById(R.id.btnSearch).performClick();

		PolicyQueryResultUI result = open(PolicyQueryResultUI.class, nextStarted(list));
		ListView found = ((PullToRefreshListView) result.findViewById(R.id.policy_refresh_listview)).getRefreshableView();
		waitFor(() -> found.getAdapter() != null && found.getAdapter().getCount() > 2);
		assertEquals(3, found.getAdapter().getCount()); // header, 人才落户办法, footer
		View row = found.getAdapter().getView(1, null, found);
		assertEquals("人才落户办法", ((TextView) row.findViewById(R.id.latest_information_title)).getText().toString());
		row.findViewById(R.id.item_latest_information_items).performClick();

		PolicyDetails details = open(PolicyDetails.class, nextStarted(result));
		android.support.v4.view.ViewPager pager = details.findViewById(R.id.content_view_pager);
		waitFor(() -> pager.getAdapter() != null && details.findViewById(R.id.ll_correlation_policy).getVisibility() == View.VISIBLE);
		assertEquals("人才落户办法", text(details, R.id.article_title_text));
		assertEquals("解读", pager.getAdapter().getPageTitle(1));
		details.findViewById(R.id.btn_correlation_policy).performClick();
		Intent related = nextStarted(details);
		assertEquals(b, related.getStringExtra("ids"));
	}
}
