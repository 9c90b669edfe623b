/*
 * Covers experts' on-site sessions stored in yf_zjzc. session() inserts a session from 09:00 to
 * 12:00 on a given day and day() formats today plus an offset. The tests browse ZhuChangListUI_v2
 * by date, open ZhuChangDetailUI, book hours through its hour chooser and check the yf_zjzc_rec
 * rows and the toasts. openHourChooser records the hours the chooser lists so a test can see which
 * one a booking took away, and choose ticks items, presses the positive button and idles the main
 * looper so the result is in place. The last two tests fill ZhuchangApplyUI: a price of "." leaves
 * no row, while going through the calendar and hour wheels leaves a yf_zjzc row with spjg_id "0"
 * and a yf_sp row.
 */
package com.io.dcloud.expert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ZhuChangListUI_v2;
import com.io.dcloud.activity.ZhuChangDetailUI;
import com.io.dcloud.customView.HorizontalListView;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.activity.TimeChooserUI;
import com.io.dcloud.activity.ZhuchangApplyUI;
import com.io.dcloud.customView.wheel.views.WheelView;
import java.util.Map;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Experts' on-site sessions: browse by date, book hours, apply to hold one. */
public class OnSiteTest extends AppTest {

	static String day(int plus) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DATE, plus);
		// Gives the yyyy-MM-dd form that session() and the booking check build on, e.g. day(1) + "
		// 10:00:00" is the begin_date expected for the second hour.
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** An approved session of the expert from 09:00 to 12:00 on the day. */
	static String session(String expertId, String name, String day) {
		// Start and end are stored as "yyyy-MM-dd HH:mm" without seconds, whereas the booking
		// row's begin_date is compared with seconds.
		rows("INSERT INTO yf_zjzc (name, start_time, end_time, contents, price, address, user_id, spjg_id) VALUES (?, ?, ?, 'talk', 200, 'hall 1', ?, '1')",
				name, day + " 09:00", day + " 12:00", expertId);
		// The session is looked up by name, so names are kept unique across tests; the ids is
		// returned as a string for intents and queries.
		return rows("SELECT ids FROM yf_zjzc WHERE name = ?", name).get(0).get("ids").toString();
	}

	static List<String> names(ListView lv) {
		List<String> out = new ArrayList<>();
		for (int i = 0; lv.getAdapter() != null && i < lv.getAdapter().getCount(); i++) out.add(((ZhuchangItemModel) lv.getAdapter().getItem(i)).name);
		// Filtering after collecting keeps only names prefixed "zc-", so sessions with other names
		// never change the expected lists.
		out.removeIf(n -> !n.startsWith("zc-"));
		return out;
	}

	static Activity detail(Intent i) {
		Activity d = Robolectric.buildActivity(ZhuChangDetailUI.class, i).setup().get();
		// Returns only once the time grid has an adapter, so callers act on a loaded detail
		// screen.
		waitFor(() -> ((android.widget.GridView) d.findViewById(R.id.time_gridview)).getAdapter() != null);
		return d;
	}

	/** Opens the hour chooser, adds the hours it offers to offered and returns the chooser. */
	static AlertDialog openHourChooser(Activity d, List<String> offered) {
		d.findViewById(R.id.yuyueTimeLayout).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		ListAdapter ad = dialog.getListView().getAdapter();
		for (int i = 0; i < ad.getCount(); i++) offered.add(ad.getItem(i).toString());
		return dialog;
	}

	static void choose(AlertDialog dialog, int... which) {
		ListView lv = dialog.getListView();
		// Each index is clicked in turn, so a test can pick several hours at once, e.g. 0 and 2.
		for (int w : which) lv.performItemClick(lv.getAdapter().getView(w, null, lv), w, w);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs whatever the positive button posted, such as the toast
		// checked afterwards.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void browsesSessionsByDateAndBooksAnHour() {
		String zj = ExpertListTest.expert("zc-expert", "0501", "3701", 5);
		session(zj, "zc-today", day(0));
		String id = session(zj, "zc-tomorrow", day(1));
		String me = signIn("04").ids;

		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ZhuChangListUI_v2.start(host);
		Activity a = Robolectric.buildActivity(ZhuChangListUI_v2.class, nextStarted(host)).setup().get();
		ListView lv = a.findViewById(R.id.zhuchang_list_view);
		waitFor(() -> names(lv).contains("zc-today"));
		HorizontalListView days = a.findViewById(R.id.nav_listview);
		// Item 1 of the day strip narrows the list to zc-tomorrow alone.
		days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1);
		waitFor(() -> names(lv).equals(List.of("zc-tomorrow")));
		int row = 0;
		while (!((ZhuchangItemModel) lv.getAdapter().getItem(row)).name.equals("zc-tomorrow")) row++;
		lv.getAdapter().getView(row, null, lv).performClick();

		Activity d = detail(nextStarted(a));
		assertEquals("zc-tomorrow", text(d, R.id.tvZhuchangTitle));
		List<String> offered = new ArrayList<>();
		// Picks index 1; the offered list shows the 09:00 to 12:00 session split into three
		// one-hour slots.
		choose(openHourChooser(d, offered), 1);
		assertEquals(List.of("09:00", "10:00", "11:00"), offered);
		d.findViewById(R.id.btnYuyuePay).performClick();
		waitFor(() -> org.robolectric.Shadows.shadowOf(d).peekNextStartedActivity() != null);
		Intent pay = nextStarted(d);
		assertEquals("com.io.dcloud.activity.PayUI", pay.getComponent().getClassName());
		// Index 1 is 10:00, so the booking row begins at 10:00:00 on the session's day and links
		// the session, the user and the orderid passed to PayUI.
		assertEquals(day(1) + " 10:00:00", rows("SELECT begin_date FROM yf_zjzc_rec WHERE zjzc_ids = ? AND user_id = ? AND order_id = ?", id, me, pay.getStringExtra("orderid")).get(0).get("begin_date"));

		Activity again = detail(new Intent(d, ZhuChangDetailUI.class).putExtra("ids", id));
		offered.clear();
		openHourChooser(again, offered);
		// Reopening the session offers 10:00 no more: the booked hour has left the chooser.
		assertEquals(List.of("09:00", "11:00"), offered);
	}

	@Test
	public void bookingWithoutAChosenHourIsRefused() {
		String zj = ExpertListTest.expert("zc-expert2", "0501", "3701", 5);
		String id = session(zj, "zc-refuse", day(0));
		signIn("04");
		Activity d = detail(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ZhuChangDetailUI.class).putExtra("ids", id));
		// Indices 0 and 2 are 09:00 and 11:00, which are not adjacent, so the chooser refuses them
		// with a toast and the pay button then has no hours to book.
		choose(openHourChooser(d, new ArrayList<>()), 0, 2);
		assertEquals("请选择连续的时间段", ShadowToast.getTextOfLatestToast());
		d.findViewById(R.id.btnYuyuePay).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("请选择要购买的时间段", ShadowToast.getTextOfLatestToast());
		// Neither refusal leaves a booking row for the session.
		assertTrue(rows("SELECT ids FROM yf_zjzc_rec WHERE zjzc_ids = ?", id).isEmpty());
	}

	@Test
	public void aPriceThatIsNoNumberIsAskedForAgain() {
		signIn("01");
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Activity form = Robolectric.buildActivity(ZhuchangApplyUI.class, new Intent(host, ZhuchangApplyUI.class)).setup().get();
		form.findViewById(R.id.tvDateBtn).performClick();
		// Instead of running TimeChooserUI, the test hands the form a result with the same extras
		// that screen returns, here 14:00 to 17:00 tomorrow.
		Intent picked = new Intent().putExtra("timeStr", day(1)).putExtra("selectedDay", day(1)).putExtra("hourBegin", "14:00").putExtra("hourEnd", "17:00");
		Shadows.shadowOf(form).receiveResult(nextStarted(form), Activity.RESULT_OK, picked);
		((EditText) form.findViewById(R.id.etTitle)).setText("zc-no-price");
		((EditText) form.findViewById(R.id.etIntroduction)).setText("ask me about taxes");
		((EditText) form.findViewById(R.id.etAddress)).setText("room 3");
		((EditText) form.findViewById(R.id.etPrice)).setText(".");
		// With "." as the price, the form is expected to ask for a price and insert no session.
		form.findViewById(R.id.btnSubmit).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals("请填写面谈价格", ShadowToast.getTextOfLatestToast());
		assertTrue(rows("SELECT ids FROM yf_zjzc WHERE name = 'zc-no-price'").isEmpty());
	}

	@Test
	public void appliesToHoldASessionPendingApproval() {
		UserModel me = signIn("01");
		rows("UPDATE yf_user SET isauth = '1' WHERE ids = ?", me.ids);
		// Only the database changed above; setting isauth on the returned model too makes the
		// signed-in user match it.
		me.isauth = "1"; // approved by the platform, as the next login would read it

		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ZhuChangListUI_v2.start(host);
		Activity list = Robolectric.buildActivity(ZhuChangListUI_v2.class, nextStarted(host)).setup().get();
		list.findViewById(R.id.btnZhuchangPublish).performClick();
		Activity form = Robolectric.buildActivity(ZhuchangApplyUI.class, nextStarted(list)).setup().get();

		form.findViewById(R.id.tvDateBtn).performClick();
		Intent pick = nextStarted(form);
		Activity chooser = Robolectric.buildActivity(TimeChooserUI.class, pick).setup().visible().get();
		View cal = chooser.findViewById(R.id.calendar);
		// The calendar is drawn once into a bitmap of its own size before it is touched; visible()
		// above is what gives it that size.
		cal.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(cal.getWidth(), cal.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
		// The tap point is fixed relative to the calendar's size, so the picked day is whatever
		// cell lies there; the day is later read back from selectedDay instead of being assumed.
		float x = cal.getWidth() * 0.5f, y = cal.getHeight() * 0.6f;
		cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		cal.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
		chooser.findViewById(R.id.startTime_btn).performClick();
		Dialog wheel = ShadowDialog.getLatestDialog();
		((WheelView) wheel.findViewById(R.id.wv_hour)).setCurrentItem(14);
		((WheelView) wheel.findViewById(R.id.wv_hour_end)).setCurrentItem(17);
		// Wheel items 14 and 17 give the 14:00 and 17:00 the stored times are checked against.
		wheel.findViewById(R.id.btn_myinfo_sure).performClick();
		chooser.findViewById(R.id.btnHuodongPublish).performClick();
		// The chooser's result intent is delivered to the form as the answer to the intent the
		// form started.
		Intent picked = Shadows.shadowOf(chooser).getResultIntent();
		Shadows.shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);

		((EditText) form.findViewById(R.id.etTitle)).setText("zc-applied");
		((EditText) form.findViewById(R.id.etIntroduction)).setText("ask me about contracts");
		((EditText) form.findViewById(R.id.etAddress)).setText("room 2");
		((EditText) form.findViewById(R.id.etPrice)).setText("300");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		Map<String, Object> z = rows("SELECT * FROM yf_zjzc WHERE name = 'zc-applied'").get(0);
		String day = picked.getStringExtra("selectedDay");
		// start_time and end_time join the picked day with the wheel hours, e.g. the day followed
		// by " 14:00", and the row belongs to the signed-in user with spjg_id "0".
		assertEquals(List.of(day + " 14:00", day + " 17:00", me.ids, "0"), List.of(z.get("start_time"), z.get("end_time"), z.get("user_id"), z.get("spjg_id")));
		// The new session's ids appears as from_id in yf_sp, and that row's from_kind is expected
		// to be "14".
		assertEquals("14", rows("SELECT from_kind FROM yf_sp WHERE from_id = ?", z.get("ids").toString()).get(0).get("from_kind"));
	}
}
