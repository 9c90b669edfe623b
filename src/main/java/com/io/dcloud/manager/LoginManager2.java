/*
 * Coordinates the login lifecycle. onLoginSucceeded fills UserSession, uploads the push client id,
 * fetches red-point counts, connects RongIM chat when the user has an IM token, saves credentials,
 * and decides whether to open home. logout2 wipes saved login data and the session, opens the
 * login screen and leaves chat. The SMS code flow shares one static Timer: sendSmsCode starts it,
 * and CountdownTask and SendCodeCallback report through MessageHub and cancel it.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.pluginv2.common.YtxMessageManager;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.igexin.sdk.PushManager;
import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.activity.RegisterUI;
import com.io.dcloud.chat.ChatInfoProvider;
import com.io.dcloud.common.log.DLog;
import com.io.dcloud.common.message.MessageHub;
import com.io.dcloud.common.settings.AppSettings;
import com.io.dcloud.dict.UserStore;
import com.io.dcloud.home.FrameworkUI;
import com.io.dcloud.utils.NetworkUtils;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import io.rong.imkit.RongIM;

import java.util.Timer;

public class LoginManager2 {

    /**
     * Clears stored credentials and the session before opening the login screen, then logs out of
     * UserStore and RongIM and posts 101005.
     */
    public static void logout2(Context context) {
        clearLoginInfo();
        LoginUI.launch(context);
        UserStore.getInstance().onLogout();
        RongIM.getInstance().logout();
        MessageHub.sendMessage(101005, 0);
    }

    /**
     * Returns without a request when cid is empty, no user is logged in, the id matches the stored
     * one, or there is no network. The stored id changes only in ClientIdUpdateCallback on
     * success.
     */
    public static void updateClientId(Context context, String cid) {
        if (TextUtils.isEmpty(cid) || !UserSession.isLoggedIn()) {
            return;
        }
        if (cid.equals(UserSession.getUser().clientid)) {
            return;
        }
        if (NetworkUtils.isNetworkAvailable(context)) {
            UserManager.updateClientId(UserSession.getAccessToken(),
                    UserSession.getUser().ids, cid, new ClientIdUpdateCallback(cid));
        }
    }

    /**
     * The session is filled first because updateClientId and the callbacks started below read
     * UserSession. launchHome may be switched off further down.
     */
    public static void onLoginSucceeded(String token, UserModel user, Context context, boolean launchHome) {
        UserSession.setUser(user);
        UserSession.setAccessToken(token);
        AppSettings.setFirstGuideState(false);

        // 登录后将user上传给cid准备推送
        String cid = PushManager.getInstance().getClientid(context);
        LogUtil.d("qr", "onLoginSuccessed->cid:" + cid);

        updateClientId(context, cid);

        // 获取信息、问答、平台红点
        if (NetworkUtils.isNetworkAvailable(context)) {
            UserManager.getUserRedPoint(token, new RedPointCallback());
        }

        if (!TextUtils.isEmpty(user.imtoken)) {
            ChatInfoProvider.getInstance().registerListeners();
            RongIM.connect(user.imtoken, new RongConnectCallback(user));
        }

        // openid如果为空, 为普通用户，如果不为空为qq用户
        boolean isQQ = !TextUtils.isEmpty(user.qqopenid);

        if (!isQQ) {
            // 重置sns登录的用户名
            AppSettings.setSnsLoginCredentials(null);
            // 更新保存用户名和密码
            AppSettings.setLoginCredentials(new StringKeyValue(user.username, user.passwd));

            UserStore.getInstance().setSnsAccount(null);
            UserStore.getInstance().setAccount(new StringKeyValue(user.username, user.passwd));
        } else {
            // A QQ user with no usertype_id is sent to registration from SNS, and home is not
            // opened.
            if (TextUtils.isEmpty(user.usertype_id)) {
                RegisterUI.launchFromSNS(context, true);
                launchHome = false;
            }
        }
        if (launchHome) {
            FrameworkUI.launch(context);
        }
    }

    public static final int LOGIN_TYPE_AUTO = 1;

    public static int LOGIN_TYPE_PASSWORD = 1;
    public static int LOGIN_TYPE_SMS = 2;

    // -------------------------------------------------------------------------
    // local login manager
    // -------------------------------------------------------------------------

    public static void logMessage(String msg) {
        DLog.debug("LocalLoginManager", msg);
    }

    /**
     * Reported by getCountdownSeconds; CountdownTask sets its own start of 60 separately, so both
     * must change together.
     */
    private static final int TIMEOUT_SECONDS = 60;
    /**
     * The single shared countdown: startCountdown replaces it and cancelCountdown nulls it. It is
     * touched from Timer and callback threads.
     */
    private static Timer countdownTimer;

    public static UMSocialService socialService =
            UMServiceFactory.getUMSocialService("com.umeng.login");

    /**
     * The countdown starts before the request so that a failure reply can stop it through
     * SendCodeCallback.
     */
    public static void sendSmsCode(String phone, int method, int requestCode) {
        startCountdown();
        YtxMessageManager.SendMessage(phone, method, new SendCodeCallback(requestCode));
    }

    /**
     * Any running timer is stopped first so that only one task ticks. The first tick comes after
     * one second, then one per second.
     */
    public static void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = new Timer();
        countdownTimer.schedule(new CountdownTask(), 1000, 1000);
    }

    public static int getCountdownSeconds() {
        return TIMEOUT_SECONDS;
    }

    /**
     * Calling this with no timer running only sets the field to null again.
     */
    public static void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        countdownTimer = null;
    }

    /**
     * Resets every saved login field to 0, empty, or null, then clears the session.
     */
    public static void clearLoginInfo() {
        AppSettings.setLastLoginId(0);
        AppSettings.setLoginPhoneNum("");
        AppSettings.setLoginPassword("");
        AppSettings.setLoginAuthKey("");
        AppSettings.setLoginUserName("");
        AppSettings.setLoginPwd("");
        AppSettings.setSnsLoginCredentials(null);
        UserSession.clear();
    }

    /**
     * Writes only these four fields; the user name, pwd and SNS credentials keep their values.
     */
    private static void saveLoginInfo(long lastLoginId, String phone, String password, String authKey) {
        AppSettings.setLastLoginId(lastLoginId);
        AppSettings.setLoginPhoneNum(phone);
        AppSettings.setLoginPassword(password);
        AppSettings.setLoginAuthKey(authKey);
    }
}
