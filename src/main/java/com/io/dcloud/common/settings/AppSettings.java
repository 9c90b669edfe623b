/*
 * Keeps app-wide settings in one private preference file named "system_settings". Each static
 * getter and setter maps to a fixed key and goes through a single PreferenceStore, and every
 * setter commits at once. The credential helpers pair a user name and a password into a
 * StringKeyValue, and they treat an empty part as no credentials. Keys never written return fixed
 * defaults: true for the guide flags, 0 for numbers, "auto" for the flash mode and empty strings
 * otherwise.
 */
package com.io.dcloud.common.settings;

import android.text.TextUtils;

import com.api.core.StringKeyValue;
import com.io.dcloud.common.booter.App;

/**
 * 应用配置项
 */
public class AppSettings {
	/**
	 * These strings are the names on disk. Renaming one leaves the value stored under the old name
	 * unreachable.
	 */
	private static final String SETTINGS_NAME = "system_settings";
	private static final String LAST_LOGIN_ID_KEY = "last_login_id";
	private static final String LOGIN_PHONE_NUM_KEY = "login_phone_num";
	private static final String LOGIN_PASSWORD_KEY = "login_password";
	private static final String LOGIN_AUTH_KEY_KEY = "login_auth_key";
	private static final String GUIDE_STATE_KEY = "guide_state";
	private static final String FIRST_GUIDE_STATE_KEY = "first_guide_state";
	private static final String LAST_VERSION_CODE_KEY = "last_version_code";
	private static final String LOGIN_USER_NAME_KEY = "login_user_name";
	private static final String LOGIN_PWD_KEY = "login_pwd";
	private static final String SNS_LOGIN_USER_NAME_KEY = "sns_login_user_name";
	private static final String SNS_LOGIN_PWD_KEY = "sns_login_pwd";
	private static final String HOMEUI_GUIDE_KEY = "homeui_guide";
	private static final String ZHUANJIATUANUI_GUIDE_KEY = "zhuanjiatuanui_guide";
	private static final String FUWULIAN_GUIDE_KEY = "fuwulian_guide";
	private static final String CAMERA_FLASH_MODE_KEY = "camera_flash_mode";


	/**
	 * Built when the class is first initialized, using whatever App.getAppContext() returns at
	 * that moment. The file itself is opened only on the first read or write.
	 */
	private static PreferenceStore prefs = new PreferenceStore(
			App.getAppContext(), SETTINGS_NAME);

	/**
	 * Returns null unless both the name and the password are non-empty. For example, a stored name
	 * with an empty password gives null, not a half-filled pair.
	 */
	public static StringKeyValue getLoginCredentials() {
		String userName = getLoginUserName();
		String pwd = getLoginPwd();
		if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
			return null;
		}
		return new StringKeyValue(userName, pwd);
	}

	/**
	 * Null writes empty strings for both keys instead of removing them, which is enough to make
	 * getLoginCredentials return null afterwards. The two writes are separate commits.
	 */
	public static void setLoginCredentials(StringKeyValue credentials) {
		if (credentials != null) {
			setLoginUserName(credentials.getKey());
			setLoginPwd(credentials.getValue());
		} else {
			setLoginUserName("");
			setLoginPwd("");
		}
	}

	/**
	 * Follows the same rule as getLoginCredentials but reads the separate SNS keys, so the two
	 * credential sets never overwrite each other.
	 */
	public static StringKeyValue getSnsLoginCredentials() {
		String userName = getSnsLoginUserName();
		String pwd = getSnsLoginPwd();
		if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
			return null;
		}
		return new StringKeyValue(userName, pwd);
	}

	public static void setSnsLoginCredentials(StringKeyValue credentials) {
		if (credentials != null) {
			setSnsLoginUserName(credentials.getKey());
			setSnsLoginPwd(credentials.getValue());
		} else {
			setSnsLoginUserName("");
			setSnsLoginPwd("");
		}
	}

	public static String getSnsLoginUserName() {
		return prefs.getString2(SNS_LOGIN_USER_NAME_KEY, "");
	}

	public static String getSnsLoginPwd() {
		return prefs.getString2(SNS_LOGIN_PWD_KEY, "");
	}

	public static String getLoginUserName() {
		return prefs.getString2(LOGIN_USER_NAME_KEY, "");
	}

	public static String getLoginPwd() {
		return prefs.getString2(LOGIN_PWD_KEY, "");
	}

	/**
	 * Returns true until setHomeUiGuide stores a value. The other guide flags default the same
	 * way.
	 */
	public static boolean isHomeUiGuide() {
		return prefs.getBoolean2(HOMEUI_GUIDE_KEY, true);
	}

	public static void setLoginUserName(String userName) {
		prefs.putString2(LOGIN_USER_NAME_KEY, userName);
	}

	public static void setLoginPwd(String pwd) {
		prefs.putString2(LOGIN_PWD_KEY, pwd);
	}

	public static void setSnsLoginUserName(String userName) {
		prefs.putString2(SNS_LOGIN_USER_NAME_KEY, userName);
	}

	public static void setSnsLoginPwd(String pwd) {
		prefs.putString2(SNS_LOGIN_PWD_KEY, pwd);
	}

	public static void setHomeUiGuide(boolean guide) {
		prefs.putBoolean2(HOMEUI_GUIDE_KEY, guide);
	}

	public static boolean isZhuanjiatuanUiGuide() {
		return prefs.getBoolean2(ZHUANJIATUANUI_GUIDE_KEY, true);
	}

	public static void setZhuanjiatuanUiGuide(boolean guide) {
		prefs.putBoolean2(ZHUANJIATUANUI_GUIDE_KEY, guide);
	}

	public static boolean isFuwulianGuide() {
		return prefs.getBoolean2(FUWULIAN_GUIDE_KEY, true);
	}

	public static void setFuwulianGuide(boolean guide) {
		prefs.putBoolean2(FUWULIAN_GUIDE_KEY, guide);
	}

	/**
	 * Returns 0 when no id has been stored.
	 */
	public static long getLastLoginId() {
		return prefs.getLong2(LAST_LOGIN_ID_KEY, 0);
	}

	public static void setLastLoginId(long userId) {
		prefs.putLong2(LAST_LOGIN_ID_KEY, userId);
	}

	public static void setLoginPhoneNum(String phoneNum) {
		prefs.putString2(LOGIN_PHONE_NUM_KEY, phoneNum);
	}

	public static String getLoginPhoneNum() {
		return prefs.getString2(LOGIN_PHONE_NUM_KEY, "");
	}

	/**
	 * Writes under LOGIN_PASSWORD_KEY. That key is distinct from LOGIN_PWD_KEY, which setLoginPwd
	 * and the credential pair use, so the two values are independent.
	 */
	public static void setLoginPassword(String password) {
		prefs.putString2(LOGIN_PASSWORD_KEY, password);
	}

	public static String getLoginPassword() {
		return prefs.getString2(LOGIN_PASSWORD_KEY, "");
	}

	public static void setLoginAuthKey(String authKey) {
		prefs.putString2(LOGIN_AUTH_KEY_KEY, authKey);
	}

	public static String getLoginAuthKey() {
		return prefs.getString2(LOGIN_AUTH_KEY_KEY, "");
	}

	public static void setGuideState(boolean guideState) {
		prefs.putBoolean2(GUIDE_STATE_KEY, guideState);
	}

	public static void setCameraFlashMode(String flashMode) {
		prefs.putString2(CAMERA_FLASH_MODE_KEY, flashMode);
	}

	/**
	 * Returns "auto" until a mode has been stored.
	 */
	public static String getCameraFlashMode() {
		return prefs.getString2(CAMERA_FLASH_MODE_KEY, "auto");
	}

	public static boolean isGuideState() {
		return prefs.getBoolean2(GUIDE_STATE_KEY, true);
	}

	public static void setFirstGuideState(boolean firstGuideState) {
		prefs.putBoolean2(FIRST_GUIDE_STATE_KEY, firstGuideState);
	}

	public static boolean isFirstGuideState() {
		return prefs.getBoolean2(FIRST_GUIDE_STATE_KEY, true);
	}

	public static void setLastVersionCode(int versionCode) {
		prefs.putInt2(LAST_VERSION_CODE_KEY, versionCode);
	}

	/**
	 * Returns 0 when no version code has been stored.
	 */
	public static int getLastVersionCode() {
		return prefs.getInt2(LAST_VERSION_CODE_KEY, 0);
	}

}
