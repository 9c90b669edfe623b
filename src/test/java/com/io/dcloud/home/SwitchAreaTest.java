package com.io.dcloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.SwitchAreaUI;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.dict.ConfigManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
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
	public void theHeaderOpensTheAreaList() {
		signIn("01");
		FrameworkUI home = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		ShadowLooper.idleMainLooper();
		while (nextStarted(home) != null);
		BaseFragment.getHeaderBar().getLeftTextBtn().performClick();
		Intent open = nextStarted(home);
		assertEquals(SwitchAreaUI.class.getName(), open.getComponent().getClassName());
		SwitchAreaUI ui = Robolectric.buildActivity(SwitchAreaUI.class, open).setup().get();
		ListView cities = ui.findViewById(R.id.all_cities);
		waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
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
