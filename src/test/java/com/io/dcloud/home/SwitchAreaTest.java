/*
 * Tests the area-switch screen, reached from the home header's left button or started directly
 * with request code 1234. A city tapped in the list either becomes the area, is handed back to the
 * caller and finishes the screen, or, when that city has no data yet, leaves the screen open with
 * a toast. A located city outside the list is refused the same way, and an offline search before
 * the cities load shows the no-data view. The test location set by locate() is cleared after each
 * test.
 */
package com.io.dcloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.PolicyListUI;
import com.io.dcloud.activity.SwitchAreaUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class SwitchAreaTest extends AppTest {

	@After
	public void noFix() {
		AMapLocationClient.clearTestLocation();
	}

	/** Opens the area screen with the intent the app made, waits for the cities, and locates the device in the city. */
	private SwitchAreaUI locate(Intent intent, String city) {
		SwitchAreaUI ui = Robolectric.buildActivity(SwitchAreaUI.class, intent).setup().get();
		ListView cities = ui.findViewById(R.id.all_cities);
		waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
		// The location is set only after the list has loaded; the local-city row is then tapped to
		// use it.
		AMapLocationClient.setTestLocation(23.13, 113.26, city);
		ui.findViewById(R.id.local_city_layout).performClick();
		ShadowLooper.idleMainLooper();
		return ui;
	}

	@Test
	public void theHeaderOpensTheAreaListAndATappedCityBecomesTheArea() {
		signIn("01");
		DictCache.getInstance().refresh();
		// Dictionary "05" must be loaded before the frame is built.
		waitFor(() -> !DictCache.getInstance().getDictMap("05").isEmpty());
		rows("INSERT INTO yf_article(title, kind_id, area_id, spjg_id) VALUES('广州人才政策', '0101', '0101', '1')");
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		while (nextStarted(home) != null);
		BaseFragment.getHeaderBar().getLeftTextBtn().performClick();
		Intent open = nextStarted(home);
		assertEquals(SwitchAreaUI.class.getName(), open.getComponent().getClassName());
		SwitchAreaUI ui = Robolectric.buildActivity(SwitchAreaUI.class, open).setup().get();
		ListView cities = ui.findViewById(R.id.all_cities);
		waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
		city(cities, "济南市").performClick();
		// 济南市 is in the list but has no data yet: a toast appears, the screen stays open and the
		// area key stays empty.
		assertEquals("您选择的城市数据正在完善中，敬请期待", ShadowToast.getTextOfLatestToast());
		assertFalse(ui.isFinishing());
		assertEquals("", ConfigManager.getInstance().getArea().getKey());
		city(cities, "广州").performClick();
		assertTrue(ui.isFinishing());
		// The finished screen's result code and intent are handed to the home frame for the
		// request it made, which updates the header.
		Shadows.shadowOf(home).receiveResult(open, Shadows.shadowOf(ui).getResultCode(), Shadows.shadowOf(ui).getResultIntent());
		assertEquals("广州", BaseFragment.getHeaderBar().getLeftTextBtn().getText().toString());
		home.findViewById(R.id.policy_item).performClick();
		PolicyListUI list = Robolectric.buildActivity(PolicyListUI.class, nextStarted(home)).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.article_refresh_listview)).getRefreshableView();
		// Exactly three entries once the list reflects 广州, with the seeded article at position 1.
		waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 3);
		assertEquals("广州人才政策", ((TextView) rows.getAdapter().getView(1, null, rows).findViewById(R.id.latest_information_title)).getText().toString());
	}

	/** The name view of the city's row, as the list's adapter makes it. */
	private static View city(ListView cities, String name) {
		for (int i = 0; i < cities.getAdapter().getCount(); i++) {
			View row = cities.getAdapter().getView(i, null, cities);
			// The name view is returned because it is what the tests tap; a missing city throws an
			// AssertionError carrying its name.
			if (((TextView) row.findViewById(R.id.city_name)).getText().toString().equals(name)) return row.findViewById(R.id.city_name);
		}
		throw new AssertionError(name);
	}

	@Test
	public void aCityOutsideTheListKeepsTheArea() {
		Activity from = Robolectric.setupActivity(Activity.class);
		// Started from a bare activity with request code 1234, so no home frame is needed.
		SwitchAreaUI.start(from, 1234);
		SwitchAreaUI ui = locate(nextStarted(from), "上海市");
		assertFalse(ui.isFinishing());
		assertEquals("您所在的城市不在服务范围内，请在列表中选择其它城市", ShadowToast.getTextOfLatestToast());
		assertEquals("", ConfigManager.getInstance().getArea().getKey());
	}

	@Test
	public void aSearchTypedOfflineBeforeTheCitiesLoadFindsNothing() {
		// offline() answers the reconnect step; the finally block runs it even when an assertion
		// fails, so later tests are online.
		Runnable reconnect = offline();
		try {
			Activity from = Robolectric.setupActivity(Activity.class);
			SwitchAreaUI.start(from, 1234);
			SwitchAreaUI ui = Robolectric.buildActivity(SwitchAreaUI.class, nextStarted(from)).setup().get();
			((EditText) ui.findViewById(R.id.search_layout).findViewById(R.id.et_search)).setText("广");
			assertEquals(View.VISIBLE, ui.findViewById(R.id.tvNoData).getVisibility());
			assertEquals(View.GONE, ui.findViewById(R.id.local_hot_city_layout).getVisibility());
		} finally {
			reconnect.run();
		}
	}
}
