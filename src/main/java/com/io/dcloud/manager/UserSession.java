/*
 * Holds the logged-in user's state in static fields shared across the app: the user model, access
 * and refresh tokens, ids and red-point counters. Login status requires both a user and a
 * non-empty access token, and auth status also needs isauth to equal "1". clear resets every
 * field.
 */
package com.io.dcloud.manager;

import android.text.TextUtils;

import com.api.core.LogUtil;
import com.api.pluginv2.user.RedPointsItem;
import com.api.pluginv2.user.UserModel;

/**
 * 用户会话管理
 */
public class UserSession {

    /** 用户信息 */
    private static UserModel user = null;

    /** 访问令牌 */
    private static String accessToken;

    /** 用户ID */
    private static long userId;

    /** 会话ID */
    private static String sessionId = null;

    /** 刷新令牌 */
    private static String refreshToken = null;

    /** 设备ID */
    private static String deviceId = null;

    /** 小红点信息 */
    public static RedPointsItem redPoints = null;

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        UserSession.accessToken = accessToken;
    }

    public static void setUserId(long userId) {
        UserSession.userId = userId;
    }

    public static long getUserId() {
        return userId;
    }

    public static void setSessionId(String sessionId) {
        UserSession.sessionId = sessionId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setRefreshToken(String refreshToken) {
        UserSession.refreshToken = refreshToken;
    }

    public static String getRefreshToken() {
        return refreshToken;
    }

    public static void setDeviceId(String deviceId) {
        UserSession.deviceId = deviceId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * 判断用户是否登录
     */
    public static boolean isLoggedIn() {
        // Both parts are needed: a user without a token, or a token without a user, counts as
        // logged out.
        return !(user == null || TextUtils.isEmpty(accessToken));
    }

    /**
     * 是否已认证
     */
    public static boolean isAuthenticated() {
        // isLoggedIn is checked first, so user is non-null when isauth is read, and only the exact
        // value "1" counts.
        return isLoggedIn()
                && !TextUtils.isEmpty(user.isauth)
                && user.isauth.equals("1");
    }

    /**
     * 清除所有会话数据
     */
    public static void clear() {
        // Sets userId to 0 and every other field to null, including redPoints, so the next
        // getRedPoints call builds a fresh item.
        userId = 0L;
        sessionId = null;
        refreshToken = null;
        deviceId = null;
        user = null;
        accessToken = null;
        redPoints = null;
    }

    /**
     * 获取用户对象
     */
    public static UserModel getUser() {
        return user;
    }

    public static void setUser(UserModel user) {
        UserSession.user = user;
    }

    /**
     * 获取小红点信息
     */
    public static RedPointsItem getRedPoints() {
        // Does not return null: a missing value is replaced by a new RedPointsItem, which stays
        // stored.
        if (redPoints == null) {
            redPoints = new RedPointsItem();
        }
        return redPoints;
    }

    public static void setRedPoints(RedPointsItem redPoints) {
        UserSession.redPoints = redPoints;
    }

    // ========== 消息通知 ==========

    /**
     * 判断是否显示小红点
     */
    public static boolean hasRedPoints() {
        boolean showPoint = false;
        // Reads the field directly, so unlike getRedPoints it creates no item and reports false
        // when none is set.
        if (redPoints == null) {
            LogUtil.d("getui", "ShowRedPoint : item is null");
            showPoint = false;
        } else {
            LogUtil.d("getui", "MasterManager.redPoints-->"
                    + "\n我的消息：" + redPoints.imMessage
                    + "" + redPoints.message
                    + "" + redPoints.platform
                    + "" + redPoints.question);
            // The four counters are summed, e.g. 0+2+0+1 = 3 shows the point, while a total of 0
            // or less hides it.
            int unreadTotal = redPoints.imMessage +
                    redPoints.message +
                    redPoints.platform +
                    redPoints.question;
            if (unreadTotal > 0) {
                showPoint = true;
            } else {
                showPoint = false;
            }
        }
        return showPoint;
    }

    // ==================== 常量 ====================

    public interface PlatformConstants {
        String PLATFORM_QQ = "qq";
        String EMPTY_VALUE = "";
    }
}
