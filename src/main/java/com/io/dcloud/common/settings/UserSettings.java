/*
 * Holds a per-user PreferenceStore whose file name is the session's user id followed by
 * "_user_settings", for example "42_user_settings". getPreferences builds a new store whenever
 * UserSession reports an id that differs from the cached one.
 */
package com.io.dcloud.common.settings;

import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;

/**
 * 用户配置项
 */
public class UserSettings {

	private static PreferenceStore store;
	private static long currentUserId;
	private static final String USER_SETTINGS_SUFFIX = "_user_settings";

	private static PreferenceStore getPreferences() {
		long id = UserSession.getUserId();
		if (store == null || currentUserId != id) {
			store = new PreferenceStore(App.getAppContext(), id
					+ USER_SETTINGS_SUFFIX);
			currentUserId = id;
		}
		return store;
	}
}
