/*
 * Exercises the profile screen UserInfoUI, both for another user and for the signed-in user. It
 * covers the content tabs, following, an expert's priced base service, editing industry, area and
 * avatar, and taking a photo with the camera. Tests seed rows straight into the tables and open
 * the profile through profile, which starts UserInfoUI from a plain host activity and builds it
 * from the intent that start produced. The camera tests install PhoneCamera as the Camera shadow.
 * cameraSeeingAPicture then drives the preview surface callbacks and gives the lens a JPEG that
 * the shutter hands back.
 */
package com.io.dcloud.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.api.pluginv2.article.ZhuanlanItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.pingjia.PingjiaItemModel;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.PayUI;
import com.io.dcloud.activity.PublicHaiWaiTeamTypeSelectUI;
import com.io.dcloud.activity.PublicIndustryNextLevelSelectUI;
import com.io.dcloud.activity.PublicIndustryTypeSelectUI;
import com.io.dcloud.activity.PublicTeamCitySelectUI;
import com.io.dcloud.activity.UserInfoUI;
import com.io.dcloud.common.ui.CameraUI;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class ProfileTest extends AppTest {

	/**
	 * Calls UserInfoUI.start, so the screen receives exactly the extras start puts; the host
	 * activity exists only to capture the started intent.
	 */
	static UserInfoUI profile(String ids) {
		Activity host = Robolectric.setupActivity(Activity.class);
		UserInfoUI.start(host, ids);
		return Robolectric.buildActivity(UserInfoUI.class, nextStarted(host)).setup().get();
	}

	/** Taps the profile's tab and answers the first row its list shows. */
	static Object firstOfTab(UserInfoUI ui, int tab, int list) {
		ui.findViewById(tab).performClick();
		ListView lv = ui.findViewById(list);
		// Waits until the tab's request has filled the list with at least one row.
		waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
		// Builds the first row's view so its binding runs, not just the adapter's data.
		lv.getAdapter().getView(0, null, lv);
		return lv.getAdapter().getItem(0);
	}

	/**
	 * Already quoted as an SQL literal, so it is spliced into the inserts as it is.
	 */
	static final String CREATED_AT = "'2026-01-05 10:00:00'";

	@Test
	public void anotherUsersProfileFollowThenUnfollow() {
		UserModel expert = signIn("01");
		// The 'fw' row is expected under the services tab and the 'xq' row under the demands tab.
		rows("INSERT INTO yf_xq_fw (kind_id, title, price, user_id, spjg_id, create_time) VALUES ('fw', 'Patent search', 300, ?, '1', " + CREATED_AT + ")", expert.ids);
		rows("INSERT INTO yf_xq_fw (kind_id, title, price, user_id, spjg_id, create_time) VALUES ('xq', 'Need a lawyer', 100, ?, '1', " + CREATED_AT + ")", expert.ids);
		rows("INSERT INTO yf_article (title, kind_id, user_id, spjg_id, create_time) VALUES ('Patents in 5 minutes', '9903', ?, '1', " + CREATED_AT + ")", expert.ids);
		rows("INSERT INTO yf_activity (title, user_id, spjg_id, start_time, create_time, update_time) VALUES ('IP clinic', ?, '1', '2026-06-01 09:00', " + CREATED_AT + ", " + CREATED_AT + ")", expert.ids);
		String me = signIn("04").ids;
		// A review by the investor, with fw_user_id pointing at the expert whose reviews tab lists
		// it.
		rows("INSERT INTO yf_pj (from_id, from_kind, user_id, fw_user_id, score, content, create_time) VALUES ('1', '01', ?, ?, 5, 'Clear advice', " + CREATED_AT + ")", me, expert.ids);
		Screens.dicts();
		UserInfoUI ui = profile(expert.ids);
		// Waits for both the follow state and the username, which arrive separately.
		waitFor(() -> text(ui, R.id.tv_follow).equals("+ 关注") && text(ui, R.id.user_info_username).equals(expert.alias));
		assertEquals(View.VISIBLE, ui.findViewById(R.id.user_info_layout_body_yulan).getVisibility());
		assertEquals("Patents in 5 minutes", ((ZhuanlanItemModel) firstOfTab(ui, R.id.user_info_zhuanlan, R.id.user_info_zhuanlan_listView)).title);
		assertEquals("Patent search", ((FuwuXuquItemModel) firstOfTab(ui, R.id.user_info_fuwu, R.id.user_info_fuwu_listView)).title);
		assertEquals("Need a lawyer", ((FuwuXuquItemModel) firstOfTab(ui, R.id.user_info_xuqiu, R.id.user_info_xuqiu_listView)).title);
		assertEquals("Clear advice", ((PingjiaItemModel) firstOfTab(ui, R.id.user_info_pingjia, R.id.user_info_pingjia_listView)).content);
		assertEquals("IP clinic", ((HuodongItemModel) firstOfTab(ui, R.id.user_info_huodong, R.id.user_info_huodong_listView)).title);
		ui.findViewById(R.id.tv_follow).performClick();
		waitFor(() -> text(ui, R.id.tv_follow).equals("取消关注"));
		assertEquals("1", rows("SELECT isvalid FROM yf_gz WHERE user_id_from = ? AND user_id_to = ?", me, expert.ids).get(0).get("isvalid"));
		// fs_num counts followers: 1 after the follow and back to 0 after the unfollow.
		assertEquals(1, rows("SELECT fs_num FROM yf_user WHERE ids = ?", expert.ids).get(0).get("fs_num"));
		ui.findViewById(R.id.tv_follow).performClick();
		waitFor(() -> text(ui, R.id.tv_follow).equals("+ 关注"));
		// Unfollowing sets isvalid to "0" and keeps the follow row.
		assertEquals("0", rows("SELECT isvalid FROM yf_gz WHERE user_id_from = ? AND user_id_to = ?", me, expert.ids).get(0).get("isvalid"));
		assertEquals(0, rows("SELECT fs_num FROM yf_user WHERE ids = ?", expert.ids).get(0).get("fs_num"));
	}

	@Test
	public void myDemandsTabOffersAddingOneAfterTheReviewsTab() {
		UserModel me = signIn("04");
		Screens.dicts();
		UserInfoUI ui = profile(me.ids);
		waitFor(() -> text(ui, R.id.username_edit).equals(me.alias));
		// The reviews tab is opened before the demands tab; that order is what this test checks.
		ui.findViewById(R.id.user_info_pingjia).performClick();
		ui.findViewById(R.id.user_info_xuqiu).performClick();
		assertEquals(View.VISIBLE, ui.findViewById(R.id.user_info_common_button).getVisibility());
		assertEquals("添加需求", text(ui, R.id.user_info_common_button));
	}

	/** Enters the price in the editor dialog the last tap opened and confirms. */
	static void price(String price) {
		// Uses the most recent alert dialog, so this must run right after the tap that opens the
		// price editor.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) Shadows.shadowOf(d).getView()).setText(price);
		// Confirms with the positive button.
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void expertsBaseConsultingService() {
		UserModel expert = signIn("01");
		// The flag is set before the profile opens, so the screen loads it as "1".
		rows("UPDATE yf_user SET isauth = '1' WHERE ids = ?", expert.ids);
		Screens.dicts();
		UserInfoUI own = profile(expert.ids);
		waitFor(() -> text(own, R.id.user_info_username).equals(expert.alias));
		own.findViewById(R.id.user_info_fuwu).performClick();
		// The price dialog opens after a delay, hence the wait before entering the price.
		own.findViewById(R.id.btnBaseServiceNoActivate).performClick();
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		price("50");
		// The price shows as a decimal: "50" entered becomes "50.0".
		waitFor(() -> text(own, R.id.tvBaseServicePrice).equals("50.0"));
		own.findViewById(R.id.btnBaseServiceChange).performClick();
		price("80");
		waitFor(() -> text(own, R.id.tvBaseServicePrice).equals("80.0"));
		// a user consults the expert: the consultation is ordered and paid first
		signIn("04");
		UserInfoUI ui = profile(expert.ids);
		waitFor(() -> text(ui, R.id.user_info_username).equals(expert.alias));
		ui.findViewById(R.id.tv_contact).performClick();
		// A one-element array so the lambda can store the intent it finds.
		Intent[] pay = new Intent[1];
		waitFor(() -> (pay[0] = nextStarted(ui)) != null);
		assertEquals(PayUI.class.getName(), pay[0].getComponent().getClassName());
		// The order carries the changed price, 80, not the first one, 50.
		assertEquals(80.0, ((Number) rows("SELECT price FROM yf_order WHERE ids = ?", pay[0].getStringExtra("orderid")).get(0).get("price")).doubleValue(), 0);
		// the expert closes it
		own.findViewById(R.id.btnBaseServiceClose).performClick();
		waitFor(() -> "基础服务已关闭".equals(ShadowToast.getTextOfLatestToast()));
		// Closing sets jcfw_valid to 0 on the expert's yf_xq_fw row.
		assertEquals(0, rows("SELECT jcfw_valid FROM yf_xq_fw WHERE user_id = ?", expert.ids).get(0).get("jcfw_valid"));
	}

	@Test
	public void editMyProfileAndAvatar() throws Exception {
		UserModel me = signIn("04");
		Screens.dicts();
		UserInfoUI ui = profile(me.ids);
		// Kept so that picker results can be delivered back to the profile.
		ShadowActivity shadow = Shadows.shadowOf(ui);
		waitFor(() -> text(ui, R.id.username_edit).equals(me.alias));
		// industry and position
		ui.findViewById(R.id.zhiwei_button).performClick();
		Intent pick = nextStarted(ui);
		PublicIndustryTypeSelectUI industries = Robolectric.buildActivity(PublicIndustryTypeSelectUI.class, pick).setup().get();
		Screens.pick(industries, R.id.list_view, "信息技术");
		Screens.pick(Robolectric.buildActivity(PublicIndustryNextLevelSelectUI.class, nextStarted(industries)).setup().get(), R.id.list_view, "软件工程师");
		// The profile gets RESULT_CANCELED and no data, yet the waits below expect the field and
		// the user row to change anyway.
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		// The field shows the industry name followed directly by the position name.
		waitFor(() -> text(ui, R.id.zhiwei_edit).equals("信息技术软件工程师"));
		assertEquals("0301", rows("SELECT hy_id FROM yf_user WHERE ids = ?", me.ids).get(0).get("hy_id"));
		// The position code is the industry code "0301" extended by two digits.
		assertEquals("030101", rows("SELECT zw_id FROM yf_user WHERE ids = ?", me.ids).get(0).get("zw_id"));
		// area
		ui.findViewById(R.id.suozaidi_button).performClick();
		pick = nextStarted(ui);
		PublicHaiWaiTeamTypeSelectUI areas = Robolectric.buildActivity(PublicHaiWaiTeamTypeSelectUI.class, pick).setup().get();
		Screens.pick(areas, R.id.list_view, "广东省");
		Screens.pick(Robolectric.buildActivity(PublicTeamCitySelectUI.class, nextStarted(areas)).setup().get(), R.id.list_view, "广州");
		shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
		// The area shows the province and the city joined with "-".
		waitFor(() -> text(ui, R.id.suozaidi_edit).equals("广东省-广州"));
		assertEquals("0101", rows("SELECT area_id FROM yf_user WHERE ids = ?", me.ids).get(0).get("area_id"));
		// avatar from the gallery
		ui.findViewById(R.id.user_info_avatar).performClick();
		Screens.pickFromGallery(ui, "me.png");
		waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		String icon = (String) rows("SELECT icon FROM yf_user WHERE ids = ?", me.ids).get(0).get("icon");
		// The path must be /files/upload/ followed by word characters and .png; the assertion
		// message shows the actual value.
		assertTrue(icon, icon.matches("/files/upload/\\w+\\.png"));
	}

	@Test
	@Config(shadows = PhoneCamera.class)
	public void lifePhotoFromTheCamera() throws Exception {
		UserModel me = signIn("04");
		Screens.dicts();
		UserInfoUI ui = profile(me.ids);
		waitFor(() -> text(ui, R.id.username_edit).equals(me.alias));
		// External storage is marked as mounted before the photo tap.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ui.findViewById(R.id.upload_livePic).performClick();
		// Item 0 is the camera choice; item 1 would be the gallery.
		Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent shoot = nextStarted(ui);
		CameraUI camera = cameraSeeingAPicture(shoot);
		camera.findViewById(R.id.camera_shutter).performClick();
		// The camera screen finishes itself once the picture is taken.
		waitFor(camera::isFinishing);
		// Passes the camera's result code and intent to the profile, as the system would.
		Shadows.shadowOf(ui).receiveResult(shoot, Shadows.shadowOf(camera).getResultCode(), Shadows.shadowOf(camera).getResultIntent());
		waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
		String photo = (String) rows("SELECT photo FROM yf_user WHERE ids = ?", me.ids).get(0).get("photo");
		// The camera path stores a .jpg, unlike the .png the gallery avatar gets.
		assertTrue(photo, photo.matches("/files/upload/\\w+\\.jpg"));
		assertEquals("生活照已经上传", text(ui, R.id.tv_uploadLivePic));
	}

	/** A phone with a back and a front camera: after switching to the front one the shutter still takes the picture. */
	@Test
	@Config(shadows = PhoneCamera.class)
	public void photoFromTheFrontCameraAfterSwitching() throws Exception {
		Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		ShadowCamera.addCameraInfo(0, back);
		// Registers camera 0 as the back camera and camera 1 as the front one.
		ShadowCamera.addCameraInfo(1, front);
		File photo = File.createTempFile("shot", ".jpg");
		// The intent is built here with a temp file as the output path, without going through a
		// profile.
		Intent shoot = new Intent(RuntimeEnvironment.getApplication(), CameraUI.class).putExtra(CameraUI.EXTRA_OUTPUT_PATH, photo.getPath());
		CameraUI camera = cameraSeeingAPicture(shoot);
		// Uses tap, a real down and up touch pair, instead of performClick, so handlers that
		// respond to touch events run.
		tap(camera.findViewById(R.id.camera_switch));
		tap(camera.findViewById(R.id.camera_shutter));
		waitFor(camera::isFinishing);
		assertEquals(10, Shadows.shadowOf(camera).getResultCode());
		// A non-empty file shows the JPEG from PhoneCamera was written to the output path.
		assertTrue(photo.length() > 0);
	}

	/** The camera screen of that intent, its preview shown and the phone's camera seeing a picture. */
	private static CameraUI cameraSeeingAPicture(Intent shoot) throws Exception {
		CameraUI camera = Robolectric.buildActivity(CameraUI.class, shoot).setup().get();
		SurfaceView preview = camera.findViewById(R.id.camera_surfaceview);
		// Iterates over a copy, so a callback that adds or removes callbacks cannot cause a
		// ConcurrentModificationException.
		for (SurfaceHolder.Callback c : new ArrayList<>(Shadows.shadowOf(preview).getFakeSurfaceHolder().getCallbacks())) {
			c.surfaceCreated(preview.getHolder());
			// Reports an opaque 480 by 800 surface to each callback right after creation, as a
			// real surface would.
			c.surfaceChanged(preview.getHolder(), PixelFormat.OPAQUE, 480, 800);
		}
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// An 80 by 60 RGB image, all pixels zero, encoded as JPEG.
		ImageIO.write(new BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
		// From now on, every takePicture returns a copy of these bytes.
		PhoneCamera.see(jpeg.toByteArray());
		return camera;
	}

	private static void tap(View v) {
		long t = SystemClock.uptimeMillis();
		// Both events share down time t and touch point (5, 5) inside the view; the up event comes
		// 50 ms later.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
		// Runs posted main-looper work, such as the autofocus answer PhoneCamera posts, before the
		// next step.
		ShadowLooper.idleMainLooper();
	}
}
