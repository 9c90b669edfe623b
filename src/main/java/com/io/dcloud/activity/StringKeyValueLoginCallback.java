package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.core.StringKeyValue;
import com.api.pluginv2.user.LoginCallback;
import com.api.pluginv2.user.UserModel;

/**
 * Result of the start-up login with stored credentials. Rejected credentials send the user to
 * the login screen; the server does not return the password, so the stored one is kept.
 */
class StringKeyValueLoginCallback implements LoginCallback {
	final AppStartUI owner;
	final StringKeyValue loginKey;

	StringKeyValueLoginCallback(AppStartUI owner, StringKeyValue loginKey) {
		this.owner = owner;
		this.loginKey = loginKey;
	}

	@Override
	public void onLogin(String accessToken, UserModel user) {
		if (user == null || TextUtils.isEmpty(accessToken)) {
			owner.needLogin = true;
			return;
		}
		if (TextUtils.isEmpty(user.passwd)) {
			user.passwd = loginKey.getValue();
		}
		owner.new LoginListener().onLogin(accessToken, user);
	}
}
