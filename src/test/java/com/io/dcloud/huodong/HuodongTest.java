package com.io.dcloud.huodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ChuangYeXueYuanListUI;
import com.io.dcloud.activity.HuodongDetailUI;
import com.io.dcloud.customView.HorizontalListView;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

public class HuodongTest extends AppTest {

	static String day(int plus) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plus * 86400000L));
	}

	/** An approved activity as the platform stores it; answers its ids. */
	static String activity(String title, int price, int places, String day) {
		rows("INSERT INTO yf_activity (title, price, places, start_time, end_time, start_time_bm, end_time_bm, spjg_id, area_id, address, zjr, lxr, tel)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, '1', '01', 'Hall 1', 'Dr. Li', 'Wang', '13800000000')",
				title, price, places, day + " 09:00", day + " 11:00", day(-1) + " 00:00:00", day + " 00:00:00");
		return rows("SELECT ids FROM yf_activity WHERE title = ?", title).get(0).get("ids").toString();
	}

	@Test
	public void browseCalendarAndDay() {
		signIn("04");
		activity("Today talk", 0, 20, day(0));
		activity("Tomorrow workshop", 0, 20, day(1));
		ChuangYeXueYuanListUI.start(RuntimeEnvironment.getApplication());
		Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		ChuangYeXueYuanListUI ui = Robolectric.buildActivity(ChuangYeXueYuanListUI.class, start).setup().get();
		ListView list = ui.findViewById(R.id.huodong_list_view);
		HorizontalListView nav = ui.findViewById(R.id.nav_listview);
		waitFor(() -> list.getAdapter() != null && nav.getAdapter() != null);
		assertEquals(1, list.getAdapter().getCount());
		View tomorrow = nav.getAdapter().getView(1, null, nav);
		assertEquals(View.VISIBLE, tomorrow.findViewById(R.id.vRedPoint).getVisibility());
		assertEquals(View.GONE, nav.getAdapter().getView(5, null, nav).findViewById(R.id.vRedPoint).getVisibility());
		nav.performItemClick(tomorrow, 1, 1);
		waitFor(() -> "Tomorrow workshop".equals(((com.api.pluginv2.huodong.HuodongItemModel) list.getAdapter().getItem(0)).title));
		list.getAdapter().getView(0, null, list).findViewById(R.id.huodong_list_item_layout).performClick();
		assertEquals(HuodongDetailUI.class.getName(), nextStarted(ui).getComponent().getClassName());
	}
}
