package com.io.dcloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.api.pluginv2.article.ArticleItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.AppStartUI;
import com.io.dcloud.activity.SwitchAreaUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.dict.ConfigManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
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
		AMapLocationClient.setTestLocation(23.13, 113.26, city);
		ui.findViewById(R.id.local_city_layout).performClick();
		ShadowLooper.idleMainLooper();
		return ui;
	}

	@Test
	public void theStartTakesTheCurrentCityFromTheLocation() {
		AMapLocationClient.setTestLocation(23.13, 113.26, "广州市");
		Robolectric.buildActivity(AppStartUI.class).setup();
		waitFor(() -> ConfigManager.getInstance().getArea().getKey().equals("0101"));
		assertEquals("广州", ConfigManager.getInstance().getArea().getValue());
	}

	@Test
	public void switchToTheLocatedCityFromTheHeaderAndTheListsFollowIt() {
		signIn("01");
		rows("INSERT INTO yf_article(title, kind_id, area_id) VALUES('广州海外人才政策', '9904', '0101'), ('济南海外人才政策', '9904', '3701')");
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		while (nextStarted(home) != null);
		BaseFragment.getHeaderBar().getLeftTextBtn().performClick();
		Intent open = nextStarted(home);
		SwitchAreaUI ui = locate(open, "广州市");
		assertTrue(ui.isFinishing());
		assertEquals("广州", text(ui, R.id.local_city_textview));
		ShadowActivity s = Shadows.shadowOf(ui);
		Shadows.shadowOf(home).receiveResult(open, s.getResultCode(), s.getResultIntent());
		assertEquals("广州", BaseFragment.getHeaderBar().getLeftTextBtn().getText().toString());
		assertEquals("0101", ConfigManager.getInstance().getArea().getKey());
		// the overseas-talent tab lists the policies of the area now
		home.findViewById(R.id.tab_vote_here).performClick();
		ShadowLooper.idleMainLooper();
		ListView list = ((PullToRefreshListView) home.findViewById(R.id.vote_refresh_listview)).getRefreshableView();
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++)
			assertFalse(((ArticleItemModel) list.getAdapter().getItem(i)).title.startsWith("济南"));
	}

	@Test
	public void aCityOutsideTheListKeepsTheArea() {
		Activity from = Robolectric.setupActivity(Activity.class);
		SwitchAreaUI.start(from, 1234);
		SwitchAreaUI ui = locate(nextStarted(from), "上海市");
		assertFalse(ui.isFinishing());
		assertEquals("您所在的城市不在服务范围内，请在列表中选择其它城市", ShadowToast.getTextOfLatestToast());
		assertEquals("", ConfigManager.getInstance().getArea().getKey());
	}
}
