package com.io.dcloud.start;

import static com.io.dcloud.start.Phone.click;
import static com.io.dcloud.start.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.ViewAnimator;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.AppTest;
import com.io.dcloud.R;
import com.io.dcloud.activity.FindPwdUI;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.activity.RegisterUI;
import com.io.dcloud.activity.SettingsMainUI;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.common.ui.BaseFragment;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.manager.LoginManager2;
import com.io.dcloud.manager.UserSession;
import com.umeng.socialize.controller.UMSocialService;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTest {

	/** Register: SMS code, expert, industry and position; the new user lands in the main frame. */
	@Test
	public void register() {
		String phone = String.format("138%08d", System.nanoTime() % 100000000);
		Activity reg = registerAsExpert("u" + phone, "Reg " + phone, phone);
		assertTrue(reg instanceof RegisterUI);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.not_to_renzheng).performClick();
		assertTrue(Phone.follow(reg) instanceof FrameworkUI);
		Map<String, Object> u = rows("SELECT * FROM yf_user WHERE username = ?", "u" + phone).get(0);
		assertEquals("01", u.get("usertype_id"));
		assertEquals("0301", u.get("hy_id"));
		assertEquals("030101", u.get("zw_id"));
		assertEquals(phone, u.get("phone"));
		assertEquals(String.valueOf(u.get("ids")), UserSession.getUser().ids);
	}

	/** From the login screen: fills the registration form with the code the phone got, as an expert of 0301/030101, and submits it. */
	private static Activity registerAsExpert(String account, String name, String phone) {
		LoginUI login = Phone.startAtLogin();
		click(login, R.id.register);
		Activity reg = Phone.follow(login);
		type(reg, R.id.account, account);
		type(reg, R.id.user_name, name);
		type(reg, R.id.phone_num, phone);
		type(reg, R.id.password, "secret1");
		click(reg, R.id.request_verify_code);
		type(reg, R.id.verify_code, Phone.smsCode(phone));
		click(reg, R.id.input_next);
		click(reg, R.id.expert);
		click(reg, R.id.select_industry);
		ListView list = reg.findViewById(R.id.list_view);
		pick(list, "0301");
		pick(list, "030101");
		click(reg, R.id.select_next);
		return reg;
	}

	/** An account name that is already taken: the server refuses it and the app says so. */
	@Test
	public void takenAccountNameRefused() {
		String taken = signIn("03").username;
		registerAsExpert(taken, "T", String.format("136%08d", System.nanoTime() % 100000000));
		waitFor(() -> ShadowToast.showedToast("注册失败，请稍后再试"));
		assertFalse(UserSession.isLoggedIn());
	}

	/** A code other than the one the app sent is refused, and registering does not go on. */
	@Test
	public void wrongSmsCodeRefused() {
		LoginUI login = Phone.startAtLogin();
		click(login, R.id.register);
		Activity reg = Phone.follow(login);
		String phone = String.format("137%08d", System.nanoTime() % 100000000);
		type(reg, R.id.account, "w" + phone);
		type(reg, R.id.user_name, "W");
		type(reg, R.id.phone_num, phone);
		type(reg, R.id.password, "secret1");
		click(reg, R.id.request_verify_code);
		int sent = Integer.parseInt(Phone.smsCode(phone));
		type(reg, R.id.verify_code, String.valueOf(sent == 999999 ? 100000 : sent + 1));
		click(reg, R.id.input_next);
		assertTrue(ShadowToast.showedToast("验证码不正确"));
		assertEquals(0, ((ViewAnimator) reg.findViewById(R.id.view_animator)).getDisplayedChild());
	}

	/** Clicks the row of the dictionary item with the code, as the user does. */
	private static void pick(ListView list, String code) {
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			if (code.equals(((DictItemModel) list.getAdapter().getItem(i)).code)) {
				list.performItemClick(null, i, i);
				return;
			}
	}

	/** Password login: a wrong password is refused with the app's message, the right one opens the main frame. */
	@Test
	public void passwordLogin() {
		UserModel user = signIn("03");
		LoginUI login = Phone.startAtLogin();
		click(login, R.id.login);
		frames(login);
		type(login, R.id.account, user.username);
		type(login, R.id.password, "wrong1");
		click(login, R.id.login);
		waitFor(() -> ShadowToast.showedToast("")); // the app's own message, a blanked literal
		assertFalse(UserSession.isLoggedIn());
		type(login, R.id.password, "secret1");
		click(login, R.id.login);
		waitFor(UserSession::isLoggedIn);
		assertEquals(user.ids, UserSession.getUser().ids);
		assertTrue(Phone.follow(login) instanceof FrameworkUI);
	}

	/** WeChat login of a new user: the user completes identity and industry, then lands in the main frame. */
	@Test
	public void wechatLogin() {
		String openid = "wx" + System.nanoTime();
		assertTrue(loginWithWechat(openid) instanceof FrameworkUI);
		Map<String, Object> u = rows("SELECT * FROM yf_user WHERE openid = ?", openid).get(0);
		assertEquals("weixin", u.get("sns_type"));
		assertEquals("Wx user", u.get("alias"));
		assertEquals("04/0302/030201", u.get("usertype_id") + "/" + u.get("hy_id") + "/" + u.get("zw_id"));
	}

	/** Logs in with WeChat as a new user, completes identity and industry; the screen shown then. */
	private static Activity loginWithWechat(String openid) {
		UMSocialService.setTestUser(openid, "Wx user", "");
		LoginUI login = Phone.startAtLogin();
		click(login, R.id.btn_login_weixin);
		waitFor(UserSession::isLoggedIn);
		UMSocialService.setTestUser(null, null, null);
		Activity reg = Phone.follow(login);
		assertTrue(reg instanceof RegisterUI);
		click(reg, R.id.individual);
		click(reg, R.id.select_industry);
		ListView list = reg.findViewById(R.id.list_view);
		pick(list, "0302");
		pick(list, "030201");
		click(reg, R.id.select_next);
		waitFor(() -> "04".equals(UserSession.getUser().usertype_id));
		return Phone.follow(reg);
	}

	/** Reset the password with an SMS code; the app logs in with the new one. */
	@Test
	public void resetPassword() {
		UserModel user = signIn("04");
		LoginUI login = Phone.startAtLogin();
		click(login, R.id.login);
		frames(login);
		click(login, R.id.forget_pwd);
		Activity find = Phone.follow(login);
		assertTrue(find instanceof FindPwdUI);
		type(find, R.id.account, user.username);
		type(find, R.id.phone_num, user.phone);
		click(find, R.id.request_verify_code);
		type(find, R.id.verify_code, Phone.smsCode(user.phone));
		type(find, R.id.password, "newpass1");
		click(find, R.id.reset_password);
		waitFor(UserSession::isLoggedIn);
		assertEquals("newpass1", rows("SELECT passwd FROM yf_user WHERE ids = ?", user.ids).get(0).get("passwd"));
		assertTrue(Phone.follow(find) instanceof FrameworkUI);
	}

	/** Log out from the drawer's settings: back at the login screen, nothing stored for the next start; a WeChat user's too. */
	@Test
	public void logout() {
		signIn("01");
		quit(Phone.open(new Intent(RuntimeEnvironment.getApplication(), FrameworkUI.class)));
		assertFalse(UserSession.isLoggedIn());
		assertNull(AppSettings.getLoginCredentials());
		quit(loginWithWechat("wx" + System.nanoTime()));
		assertTrue(Phone.start(() -> !DictCache.getInstance().getDict("03").isEmpty()) instanceof LoginUI);
		settle();
		assertFalse(UserSession.isLoggedIn());
	}

	/** Opens the drawer's settings from the main frame and quits: the login screen shows. */
	private static void quit(Activity main) {
		BaseFragment.getHeaderBar().getFrameIconBtn().performClick();
		frames(main);
		click(main, R.id.shezhi_layout);
		Activity settings = Phone.follow(main);
		assertTrue(settings instanceof SettingsMainUI);
		click(settings, R.id.quit);
		assertTrue(Phone.follow(settings) instanceof LoginUI);
	}
}
