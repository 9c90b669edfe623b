/*
 * Tests the activity pages end to end under Robolectric, against rows seeded through rows().
 * Static helpers build the pieces the tests chain: activity() seeds an activity whose sign-up
 * window runs from yesterday to its day, and academy() and detail() open the list and detail
 * screens as the app starts them. form() fills the sign-up form from the detail, scan() feeds a
 * generated QR picture to the scanner, and menu() picks from the detail's popup menu. Each test
 * follows one user path and checks the screens and stored rows: browsing by day and area, signing
 * up, paying, the group chat, publishing, sharing or venue sign-in.
 */
package com.io.dcloud.huodong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.format.DateUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.user.UserModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.ArticleChuangyeKetangListUI;
import com.io.dcloud.activity.BaoMingUI;
import com.io.dcloud.activity.CaptureActivity;
import com.io.dcloud.activity.ChuangYeXueYuanListUI;
import com.io.dcloud.activity.HuodongDetailUI;
import com.io.dcloud.activity.HuodongPublishUI;
import com.io.dcloud.activity.PayUI;
import com.io.dcloud.activity.PublicCitySelectUI;
import com.io.dcloud.activity.PublicTeamTypeSelectUI;
import com.io.dcloud.activity.SwitchAreaUI;
import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.dialog.SignInDialog;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.dict.ImGroupChatManager;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.UserSession;
import com.umeng.socialize.controller.UMSocialService;
import com.zxing.camera.CameraManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class HuodongTest extends AppTest {

	/**
	 * Today plus the given days as yyyy-MM-dd from the system clock; the int times the long day
	 * length is computed as a long, so day(-1) is yesterday and day(5) is five days on.
	 */
	static String day(int plus) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plus * DateUtils.DAY_IN_MILLIS));
	}

	/** An approved activity as the platform stores it; answers its ids. */
	static String activity(String title, int price, int places, String day) {
		// Each activity runs 09:00-11:00 on the given day; its sign-up window opens at yesterday's
		// midnight and closes at the day's midnight.
		rows("INSERT INTO yf_activity (title, price, places, start_time, end_time, start_time_bm, end_time_bm, spjg_id, area_id, address, zjr, lxr, tel)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, '1', '01', 'Hall 1', 'Dr. Li', 'Wang', '13800000000')",
				title, price, places, day + " 09:00", day + " 11:00", day(-1) + " 00:00:00", day + " 00:00:00");
		// Looked up by title, so the ids answered belong to the first row the query returns with
		// that title.
		return rows("SELECT ids FROM yf_activity WHERE title = ?", title).get(0).get("ids").toString();
	}

	/** The activity academy screen, opened as the app starts it. */
	static ChuangYeXueYuanListUI academy() {
		ChuangYeXueYuanListUI.start(RuntimeEnvironment.getApplication());
		// The start used the application context, so the intent is read from the application's
		// shadow.
		Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity(ChuangYeXueYuanListUI.class, start).setup().get();
	}

	@Test
	public void browseCalendarAndDay() {
		signIn("04");
		activity("Today talk", 0, 20, day(0));
		activity("Tomorrow workshop", 0, 20, day(1));
		ChuangYeXueYuanListUI ui = academy();
		ListView list = ui.findViewById(R.id.huodong_list_view);
		HorizontalListView nav = ui.findViewById(R.id.nav_listview);
		waitFor(() -> list.getAdapter() != null && nav.getAdapter() != null);
		// titles() ends each title with ';', so "Today talk;" matches a whole title while
		// "Tomorrow" matches any title containing it.
		assertTrue(titles(list).contains("Today talk;") && !titles(list).contains("Tomorrow"));
		View tomorrow = nav.getAdapter().getView(1, null, nav);
		// Nav position 1 carries the next day's activity and shows the red point; position 6 has
		// no seeded activity and hides it.
		assertEquals(View.VISIBLE, tomorrow.findViewById(R.id.vRedPoint).getVisibility());
		assertEquals(View.GONE, nav.getAdapter().getView(6, null, nav).findViewById(R.id.vRedPoint).getVisibility());
		nav.performItemClick(tomorrow, 1, 1);
		waitFor(() -> titles(list).contains("Tomorrow workshop;"));
		assertTrue(!titles(list).contains("Today"));
		list.getAdapter().getView(0, null, list).findViewById(R.id.huodong_list_item_layout).performClick();
		// The started detail must carry the ids of the model the tapped row shows.
		assertEquals(((HuodongItemModel) list.getAdapter().getItem(0)).ids, nextStarted(ui).getStringExtra("ids"));
	}

	@Test
	public void pickCalendarDayAfterOpeningOffline() throws Exception {
		signIn("04");
		activity("Later lecture", 0, 20, day(2));
		// The screen is opened offline and reconnected before the calendar is used; the later list
		// must then hold the picked day's activity.
		Runnable reconnect = offline();
		ChuangYeXueYuanListUI ui = academy();
		reconnect.run();
		ui.findViewById(R.id.calendar_icon).performClick();
		ui.onDateSelected(new SimpleDateFormat("yyyy-MM-dd").parse(day(2))); // as the calendar reports a tapped day
		ListView list = ui.findViewById(R.id.huodong_list_view);
		waitFor(() -> list.getAdapter() != null);
		assertTrue(titles(list).contains("Later lecture;"));
	}

	/** The user picks 广州 from the header's area list: today's activities are then the area's only. */
	@Test
	public void pickAreaReloadsTodaysActivities() {
		signIn("04");
		// Both activities fall on today, one with area 0101 and one with 3701, so only the area
		// pick separates them.
		rows("UPDATE yf_activity SET area_id = '0101' WHERE ids = ?", activity("Canton pitch day", 0, 20, day(0)));
		rows("UPDATE yf_activity SET area_id = '3701' WHERE ids = ?", activity("Jinan roadshow", 0, 20, day(0)));
		ChuangYeXueYuanListUI ui = academy();
		ListView list = ui.findViewById(R.id.huodong_list_view);
		settle();
		assertTrue(titles(list).contains("Canton pitch day;") && titles(list).contains("Jinan roadshow;"));
		ui.getHeaderBar().getRightTextBtn().performClick();
		Intent pick = nextStarted(ui);
		SwitchAreaUI areas = Robolectric.buildActivity(SwitchAreaUI.class, new Intent(pick)).setup().get();
		ListView cities = areas.findViewById(R.id.all_cities);
		waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 0);
		for (int i = 0; i < cities.getAdapter().getCount(); i++) {
			TextView city = cities.getAdapter().getView(i, null, cities).findViewById(R.id.city_name);
			if (city.getText().toString().equals("广州")) city.performClick();
		}
		assertTrue(areas.isFinishing());
		// Delivering the area screen's result to the list for its request updates the header and
		// reloads the day.
		Shadows.shadowOf(ui).receiveResult(pick, Shadows.shadowOf(areas).getResultCode(), Shadows.shadowOf(areas).getResultIntent());
		settle();
		assertEquals("广州", ui.getHeaderBar().getRightTextBtn().getText().toString());
		assertTrue(titles(list).contains("Canton pitch day;"));
		// The message argument prints the titles when the check fails.
		assertTrue(titles(list), !titles(list).contains("Jinan roadshow;"));
	}

	/** The user taps "more" on the academy's course list: the full course list opens and shows the courses. */
	@Test
	public void coursesMoreOpensCourseList() {
		signIn("04");
		rows("INSERT INTO yf_article (title, kind_id, spjg_id) VALUES ('Lean startup 101', '9901', '1')");
		ChuangYeXueYuanListUI ui = academy();
		ViewGroup courses = ui.findViewById(R.id.cykt_list_title);
		// The "more" text in the courses' title bar starts the full course list.
		courses.findViewById(R.id.right_2nd_text).performClick();
		Intent more = nextStarted(ui);
		assertEquals(ArticleChuangyeKetangListUI.class.getName(), more.getComponent().getClassName());
		ArticleChuangyeKetangListUI list = Robolectric.buildActivity(ArticleChuangyeKetangListUI.class, more).setup().get();
		ListView rows = ((PullToRefreshListView) list.findViewById(R.id.article_refresh_listview)).getRefreshableView();
		waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() > 2); // header, course, footer
		assertEquals("Lean startup 101", ((ArticleItemModel) rows.getAdapter().getItem(1)).title);
	}

	static String titles(ListView list) {
		StringBuilder b = new StringBuilder();
		// Reads the models through the adapter rather than drawn rows, so it does not depend on
		// layout.
		for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(((HuodongItemModel) list.getAdapter().getItem(i)).title).append(';');
		return b.toString();
	}

	/** Opens the activity's detail as the lists do and waits for it to load. */
	static HuodongDetailUI detail(String ids) {
		Activity host = Robolectric.setupActivity(Activity.class);
		// Started through the detail's own start method with an empty third argument, from a bare
		// host activity.
		HuodongDetailUI.start(host, ids, "");
		HuodongDetailUI ui = Robolectric.buildActivity(HuodongDetailUI.class, nextStarted(host)).setup().get();
		// Loaded once the places label no longer reads "Places".
		waitFor(() -> !text(ui, R.id.tvPlaces).equals("Places"));
		return ui;
	}

	/** From the detail's sign-up button to the filled form; the phone comes from the account. */
	static BaoMingUI form(HuodongDetailUI detail, String name) {
		detail.findViewById(R.id.btnBaoming).performClick();
		// The form is built from the intent the sign-up button started; the phone field is left as
		// the form fills it.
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
		// Places show signed-up count over capacity: none of 20 gives 0/20.
		assertEquals("0/20", text(detail, R.id.tvPlaces));
		BaoMingUI form = form(detail, "Zhang San");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		assertEquals("Zhang San", rows("SELECT name FROM yf_act_bm WHERE activity_id = ? AND user_id = ?", id, me).get(0).get("name"));
		// The sign-up also raises the activity's join_num to 1.
		assertEquals(1, rows("SELECT join_num FROM yf_activity WHERE ids = ?", id).get(0).get("join_num"));
		// A fresh detail for the same activity now reads 已报名 on its button.
		assertEquals("已报名", text(detail(id), R.id.btnBaoming));
	}

	@Test
	public void paidSignUpReachesPayment() {
		signIn("04");
		String id = activity("Paid camp", 50, 20, day(3));
		BaoMingUI form = form(detail(id), "Li Si");
		form.findViewById(R.id.btnSubmit).performClick();
		// The lambda cannot assign a local, so the started intent is kept in a one-element array.
		Intent[] started = new Intent[1];
		// Polls until the form has started a screen, keeping that intent.
		waitFor(() -> (started[0] = nextStarted(form)) != null);
		Intent pay = started[0];
		assertEquals(PayUI.class.getName(), pay.getComponent().getClassName());
		Object order = rows("SELECT orderid FROM yf_act_bm WHERE activity_id = ?", id).get(0).get("orderid");
		// The payment screen gets the same order id as the stored sign-up row.
		assertEquals(order, pay.getStringExtra("orderid"));
		assertEquals("前往支付", text(detail(id), R.id.btnBaoming));
	}

	/** No name, or only spaces as the name: refused, and nobody is signed up. */
	@Test
	public void signUpWithoutNameIsRefused() {
		signIn("04");
		for (String name : new String[] {"", "   "}) {
			// Each round seeds a new activity row before filling the form.
			String id = activity("Quiet seminar", 0, 20, day(2));
			BaoMingUI form = form(detail(id), name);
			form.findViewById(R.id.btnSubmit).performClick();
			assertEquals("请输入参加者姓名", ShadowToast.getTextOfLatestToast());
			// The refusal comes before anything is stored: no sign-up row exists for the activity.
			assertTrue(rows("SELECT ids FROM yf_act_bm WHERE activity_id = ?", id).isEmpty());
		}
	}

	/** A user without a bound phone submits, backs out of the phone check, and can submit again. */
	@Test
	public void backOutOfPhoneCheckKeepsSubmit() {
		UserModel me = signIn("04");
		// The phone is cleared both in the table and in the session's user, since the form takes
		// it from the account.
		rows("UPDATE yf_user SET phone = NULL WHERE ids = ?", me.ids);
		UserSession.getUser().phone = null; // as after a login through a third party
		String id = activity("Phone check talk", 0, 20, day(2));
		BaoMingUI form = form(detail(id), "Zhao");
		((EditText) form.findViewById(R.id.etPhone)).setText("13912345678");
		form.findViewById(R.id.btnSubmit).performClick();
		Dialog check = ShadowDialog.getLatestDialog();
		// Submitting without a bound phone shows the phone verification dialog instead of signing
		// up.
		assertTrue(check instanceof PhoneVerificationDialog && check.isShowing());
		check.onBackPressed();
		// After backing out, the submit button must still take clicks, and nothing is stored.
		assertTrue(form.findViewById(R.id.btnSubmit).isClickable());
		assertTrue(rows("SELECT ids FROM yf_act_bm WHERE activity_id = ?", id).isEmpty());
	}

	@Test
	public void groupChatOfSignedUpActivity() {
		UserModel me = signIn("04");
		rows("INSERT INTO yf_imgroup (group_name) VALUES ('Robotics group')");
		String group = rows("SELECT ids FROM yf_imgroup WHERE group_name = 'Robotics group'").get(0).get("ids").toString();
		String id = activity("Robotics day", 0, 20, day(2));
		// The activity is tied to the group through imgroup_id.
		rows("UPDATE yf_activity SET imgroup_id = ? WHERE ids = ?", group, id);
		HuodongDetailUI before = detail(id);
		// The chat button stays hidden until the user has signed up.
		assertEquals(View.GONE, before.findViewById(R.id.btnImGroup).getVisibility());
		BaoMingUI form = form(before, "Wu");
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		HuodongDetailUI detail = detail(id);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btnImGroup).getVisibility());
		detail.findViewById(R.id.btnImGroup).performClick();
		// The chat is opened by a URI whose path names a group conversation and whose targetId is
		// the group's ids.
		Uri chat = nextStarted(detail).getData();
		assertEquals("/conversation/group", chat.getPath());
		assertEquals(group, chat.getQueryParameter("targetId"));
		// After the tap the chat manager's group points back to this activity through from_id, and
		// the user has one membership row.
		assertEquals(id, ImGroupChatManager.getInstance().getGroup(group).from_id);
		assertEquals(1, rows("SELECT ids FROM yf_imgroup_emp WHERE group_id = ? AND user_id = ?", group, me.ids).size());
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void publishWithPicture() throws Exception {
		String me = signIn("02").ids;
		Activity host = Robolectric.setupActivity(Activity.class);
		HuodongPublishUI.start(host);
		HuodongPublishUI form = Robolectric.buildActivity(HuodongPublishUI.class, nextStarted(host)).setup().get();
		ShadowActivity shadow = Shadows.shadowOf(form);
		type(form, R.id.etTitle, "Startup night");
		type(form, R.id.etPrice, "0");
		type(form, R.id.etSpeaker, "Dr. Chen");
		type(form, R.id.etPlace, "Hall 2");
		type(form, R.id.etContacter, "Zhou");
		type(form, R.id.etPhone, "13812345678");
		type(form, R.id.etNumber, "30");
		type(form, R.id.etOthers, "Pitches and talks");
		// the area from the region list, once the app has its dictionaries (loaded at its start)
		DictCache.getInstance().refresh();
		// Waits for dictionary "05" so that the area list opened by the address row has entries.
		waitFor(() -> !DictCache.getInstance().getDictList("05").isEmpty());
		form.findViewById(R.id.huodong_address).performClick();
		Intent pick = nextStarted(form);
		PublicTeamTypeSelectUI areas = Robolectric.buildActivity(PublicTeamTypeSelectUI.class, pick).setup().get();
		ListView list = areas.findViewById(R.id.list_view);
		// Item 0 of the area list is picked, which finishes that screen and starts the city list.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertTrue(areas.isFinishing());
		// 广东省 has cities: the city list follows
		PublicCitySelectUI cities = Robolectric.buildActivity(PublicCitySelectUI.class, nextStarted(areas)).setup().get();
		ListView cityList = cities.findViewById(R.id.list_view);
		cityList.performItemClick(cityList.getAdapter().getView(0, null, cityList), 0, 0);
		// The form's own request is answered with a cancelled, empty result, yet the address must
		// still show the pick, so the choice reaches the form without this result.
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("广东省-广州", text(form, R.id.huodong_address));
		// the day and hours the time chooser answers
		form.findViewById(R.id.etDate).performClick();
		String day = day(5);
		// The chooser's answer is a display string plus the day and the begin and end hours;
		// start_time is later stored as the day plus 14:00.
		shadow.receiveResult(nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("timeStr", day + " 14:00-16:00")
				.putExtra("selectedDay", day).putExtra("hourBegin", "14:00").putExtra("hourEnd", "16:00"));
		// a picture from the gallery
		File pic = new File(form.getCacheDir(), "poster.png");
		// ImageIO runs on the test JVM and writes a 40 by 30 RGB PNG into the form's cache
		// directory.
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", pic);
		form.findViewById(R.id.activity_pic).performClick();
		// Item 1 of the picture source dialog starts the gallery.
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent gallery = nextStarted(form);
		assertEquals(GalleryUI.class.getName(), gallery.getComponent().getClassName());
		ArrayList<String> paths = new ArrayList<>(List.of(pic.getPath()));
		shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().putStringArrayListExtra(GalleryUI.EXTRA_PATH_LIST, paths));
		// The picture is uploaded once the gallery answers; the submit waits for the upload's
		// success toast.
		waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
		form.findViewById(R.id.btnSubmit).performClick();
		waitFor(form::isFinishing);
		assertEquals("发布成功，请等待审核", ShadowToast.getTextOfLatestToast());
		Map<String, Object> row = rows("SELECT * FROM yf_activity WHERE user_id = ?", me).get(0);
		assertEquals("Startup night", row.get("title"));
		// Area 0101 comes from the first area and first city picked above.
		assertEquals("0101", row.get("area_id"));
		assertEquals(day + " 14:00", row.get("start_time"));
		// The stored picture path is a word-character name under /files/upload with the .png
		// extension.
		assertTrue(row.get("pic1").toString().matches("/files/upload/\\w+\\.png"));
		// A published activity is stored with spjg_id "0", where activity() seeds "1", and one
		// yf_sp row of from_kind "10" points to it.
		assertEquals("0", row.get("spjg_id"));
		assertEquals(1, rows("SELECT ids FROM yf_sp WHERE from_id = ? AND from_kind = '10'", row.get("ids").toString()).size());
	}

	/** The scanner started by the intent, shown a QR code of the text by its camera; answers its result. */
	static Intent scan(Intent capture, String text) throws Exception {
		CaptureActivity scan = Robolectric.buildActivity(CaptureActivity.class, capture).setup().get();
		SurfaceView preview = scan.findViewById(R.id.preview_view);
		// Every callback of the preview's fake surface holder is told the surface exists; the list
		// is copied first so a callback that changes the holder's callbacks cannot disturb the
		// loop.
		for (SurfaceHolder.Callback c : new ArrayList<>(Shadows.shadowOf(preview).getFakeSurfaceHolder().getCallbacks()))
			c.surfaceCreated(preview.getHolder());
		// The text becomes a 240 by 240 QR matrix, copied into a bitmap with black for set modules
		// and white otherwise, and handed to the camera manager as a frame.
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
		Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < 240; x++)
			for (int y = 0; y < 240; y++) picture.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
		CameraManager.feed(picture);
		waitFor(scan::isFinishing);
		// A successful scan finishes with RESULT_OK and answers the intent that carries the
		// decoded text.
		assertEquals(Activity.RESULT_OK, Shadows.shadowOf(scan).getResultCode());
		return Shadows.shadowOf(scan).getResultIntent();
	}

	@Test
	public void publishFromPcByScan() throws Exception {
		signIn("02");
		Activity host = Robolectric.setupActivity(Activity.class);
		HuodongPublishUI.start(host);
		HuodongPublishUI form = Robolectric.buildActivity(HuodongPublishUI.class, nextStarted(host)).setup().get();
		form.findViewById(R.id.tvWebPublish).performClick();
		Intent capture = nextStarted(form);
		Intent result = scan(capture, "webform-7f3a");
		assertEquals("webform-7f3a", result.getStringExtra("result"));
		// Handing the scan result to the form finishes it with the toast telling the user to wait
		// for the computer's page.
		Shadows.shadowOf(form).receiveResult(capture, Activity.RESULT_OK, result);
		waitFor(form::isFinishing);
		assertEquals("扫描成功，请等待电脑端页面跳转", ShadowToast.getTextOfLatestToast());
	}

	/** Picks the item of the detail's menu (0 favourite, 1 share). */
	static void menu(HuodongDetailUI ui, int item) {
		ui.findViewById(R.id.tvRightOption).performClick();
		// The menu is the application's latest popup window; its list is lvParentList.
		ListView list = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lvParentList);
		list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
	}

	@Test
	public void favouriteAndShare() {
		String me = signIn("04").ids;
		String id = activity("Design sprint", 0, 20, day(4));
		HuodongDetailUI ui = detail(id);
		menu(ui, 0);
		// The favourite is stored as one yf_sc row of from_kind "14" for this activity and user.
		waitFor(() -> rows("SELECT ids FROM yf_sc WHERE from_id = ? AND user_id = ? AND from_kind = '14'", id, me).size() == 1);
		menu(ui, 1);
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Item 0 of the share dialog shares; the last share must carry the activity's title and
		// its yf_activity_<ids>.html page.
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("Design sprint", UMSocialService.getLastShare().getTitle());
		assertTrue(UMSocialService.getLastShare().getTargetUrl().endsWith("/files/share/yf_activity_" + id + ".html"));
	}

	/** From the main frame's centre button through "find activity" and the scanner shown the venue's QR code. */
	static SignInDialog signInAtVenue(FrameworkUI ui, String qr) throws Exception {
		ui.findViewById(R.id.nav_open_dialog).performClick();
		// 500 ms of looper time passes so the centre dialog's delayed work is done before "find
		// activity" is tapped.
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		ShadowDialog.getLatestDialog().findViewById(R.id.findHd).performClick();
		Intent capture = nextStarted(ui);
		assertEquals("请扫描活动会场提供的二维码", capture.getStringExtra("hint"));
		// The scanner's result goes back to the frame for the capture request, which then shows
		// the sign-in dialog.
		Shadows.shadowOf(ui).receiveResult(capture, Activity.RESULT_OK, scan(capture, qr));
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof SignInDialog && ShadowDialog.getLatestDialog().isShowing());
		return (SignInDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void venueSignInByQr() throws Exception {
		UserModel me = signIn("04");
		String id = activity("Expo", 0, 100, day(0));
		// The venue code is JSON with the activity's title, hours and ids.
		String qr = "{\"title\":\"Expo\",\"duration\":\"09:00-11:00\",\"ids\":\"" + id + "\"}";
		FrameworkUI ui = Robolectric.buildActivity(FrameworkUI.class).setup().get();
		SignInDialog dialog = signInAtVenue(ui, qr);
		assertEquals("签到成功", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
		assertEquals("Expo", ((TextView) dialog.findViewById(R.id.tvActivityName)).getText().toString());
		// The user had not signed up, yet the venue sign-in stores a sign-up row marked signed
		// "1".
		assertEquals("1", rows("SELECT signed FROM yf_act_bm WHERE activity_id = ? AND user_id = ?", id, me.ids).get(0).get("signed"));
		dialog.findViewById(R.id.tvButton).performClick();
		assertTrue(!dialog.isShowing());
		dialog = signInAtVenue(ui, qr);
		// Scanning the same code again shows the already-signed layout and adds no second row.
		assertEquals(View.VISIBLE, dialog.findViewById(R.id.signedLayout).getVisibility());
		assertEquals(1, rows("SELECT ids FROM yf_act_bm WHERE activity_id = ?", id).size());
		dialog.findViewById(R.id.tvButton).performClick();
		String forum = activity("Forum", 0, 100, day(0));
		// A second activity's code gives its own name in the dialog.
		dialog = signInAtVenue(ui, "{\"title\":\"Forum\",\"duration\":\"14:00-16:00\",\"ids\":\"" + forum + "\"}");
		assertEquals("Forum", ((TextView) dialog.findViewById(R.id.tvActivityName)).getText().toString());
	}
}
