package com.io.dcloud.huodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.api.pluginv2.huodong.BaomingManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.BaoMingUI;
import com.io.dcloud.activity.ChuangYeXueYuanListUI;
import com.io.dcloud.activity.HuodongDetailUI;
import com.io.dcloud.activity.PayUI;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.dict.ImGroupChatManager;
import com.io.dcloud.manager.UserSession;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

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

	/** Opens the activity's detail as the lists do and waits for it to load. */
	static HuodongDetailUI detail(String ids) {
		Activity host = Robolectric.setupActivity(Activity.class);
		HuodongDetailUI.start(host, ids, "");
		HuodongDetailUI ui = Robolectric.buildActivity(HuodongDetailUI.class, nextStarted(host)).setup().get();
		waitFor(() -> !text(ui, R.id.tvPlaces).equals("Places"));
		return ui;
	}

	/** From the detail's sign-up button to the filled form; the phone comes from the account. */
	static BaoMingUI form(HuodongDetailUI detail, String name) {
		detail.findViewById(R.id.btnBaoming).performClick();
		BaoMingUI form = Robolectric.buildActivity(BaoMingUI.class, nextStarted(detail)).setup().get();
		((EditText) form.findViewById(R.id.etUsername)).setText(name);
		((EditText) form.findViewById(R.id.etCompany)).setText("Acme");
		return form;
	}

	@Test
	public void openAndSignUpFree() {
		String me = signIn("04").ids;
		String id = activity("Free salon", 0, 20, day(2));
		HuodongDetailUI detail = detail(id);
		assertEquals("Free salon", text(detail, R.id.huodong_title));
		assertEquals("0/20", text(detail, R.id.tvPlaces));
		BaoMingUI form = form(detail, "Zhang San");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		assertEquals("Zhang San", rows("SELECT name FROM yf_act_bm WHERE activity_id = ? AND user_id = ?", id, me).get(0).get("name"));
		assertEquals(1, rows("SELECT join_num FROM yf_activity WHERE ids = ?", id).get(0).get("join_num"));
		assertEquals("已报名", text(detail(id), R.id.btnBaoming));
	}

	@Test
	public void paidSignUpReachesPayment() {
		signIn("04");
		String id = activity("Paid camp", 50, 20, day(3));
		BaoMingUI form = form(detail(id), "Li Si");
		form.findViewById(R.id.btnSubmit).performClick();
		Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = nextStarted(form)) != null);
		Intent pay = started[0];
		assertEquals(PayUI.class.getName(), pay.getComponent().getClassName());
		Object order = rows("SELECT orderid FROM yf_act_bm WHERE activity_id = ?", id).get(0).get("orderid");
		assertEquals(order, pay.getStringExtra("orderid"));
		assertEquals("前往支付", text(detail(id), R.id.btnBaoming));
	}

	@Test
	public void signUpWithoutNameIsRefused() {
		signIn("04");
		String id = activity("Quiet seminar", 0, 20, day(2));
		BaoMingUI form = form(detail(id), "");
		form.findViewById(R.id.btnSubmit).performClick();
		assertEquals("请输入参加者姓名", ShadowToast.getTextOfLatestToast());
		assertTrue(rows("SELECT ids FROM yf_act_bm WHERE activity_id = ?", id).isEmpty());
	}

	@Test
	public void groupChatOfSignedUpActivity() {
		UserModel me = signIn("04");
		rows("INSERT INTO yf_imgroup (group_name) VALUES ('Robotics group')");
		String group = rows("SELECT ids FROM yf_imgroup WHERE group_name = 'Robotics group'").get(0).get("ids").toString();
		String id = activity("Robotics day", 0, 20, day(2));
		rows("UPDATE yf_activity SET imgroup_id = ? WHERE ids = ?", group, id);
		String[] code = new String[1];
		BaomingManager.baomingSubmit(id, me.ids, "Wu", me.phone, "", "Acme", "", UserSession.getAccessToken(), (c, m, item) -> code[0] = c);
		waitFor(() -> code[0] != null);
		HuodongDetailUI detail = detail(id);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btnImGroup).getVisibility());
		detail.findViewById(R.id.btnImGroup).performClick();
		Uri chat = nextStarted(detail).getData();
		assertEquals("/conversation/group", chat.getPath());
		assertEquals(group, chat.getQueryParameter("targetId"));
		assertEquals(id, ImGroupChatManager.getInstance().getGroup(group).from_id);
		assertEquals(1, rows("SELECT ids FROM yf_imgroup_emp WHERE group_id = ? AND user_id = ?", group, me.ids).size());
	}
}
