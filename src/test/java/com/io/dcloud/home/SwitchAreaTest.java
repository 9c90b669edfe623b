package com.io.dcloud.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.amap.api.location.AMapLocationClient;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.AppStartUI;
import com.io.dcloud.activity.SwitchAreaUI;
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

	@Test
	public void theStartTakesTheCurrentCityFromTheLocation() {
		AMapLocationClient.setTestLocation(23.13, 113.26, "广州市");
		Robolectric.buildActivity(AppStartUI.class).setup();
		waitFor(() -> ConfigManager.getInstance().getArea().getKey().equals("0101"));
		assertEquals("广州", ConfigManager.getInstance().getArea().getValue());
	}

	/** Opens the area screen as the header does, waits for the cities, and locates the device there. */
	private SwitchAreaUI locateIn(String city) {
		Activity from = Robolectric.setupActivity(Activity.class);
		SwitchAreaUI.start(from, 1234);
		SwitchAreaUI ui = Robolectric.buildActivity(SwitchAreaUI.class, nextStarted(from)).setup().get();
		ListView cities = ui.findViewById(R.id.all_cities);
		waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
		AMapLocationClient.setTestLocation(23.13, 113.26, city);
		ui.findViewById(R.id.local_city_layout).performClick();
		ShadowLooper.idleMainLooper();
		return ui;
	}

	@Test
	public void locateTheCurrentCityAndSwitchToIt() {
		SwitchAreaUI ui = locateIn("广州市");
		assertTrue(ui.isFinishing());
		assertEquals("广州", text(ui, R.id.local_city_textview));
		ShadowActivity s = Shadows.shadowOf(ui);
		assertEquals(Activity.RESULT_OK, s.getResultCode());
		assertEquals("0101", s.getResultIntent().getStringExtra(SwitchAreaUI.AREA_ID));
		assertEquals("0101", ConfigManager.getInstance().getArea().getKey());
	}

	@Test
	public void aCityOutsideTheListKeepsTheArea() {
		SwitchAreaUI ui = locateIn("上海市");
		assertFalse(ui.isFinishing());
		assertEquals("您所在的城市不在服务范围内，请在列表中选择其它城市", ShadowToast.getTextOfLatestToast());
		assertEquals("", ConfigManager.getInstance().getArea().getKey());
	}
}
