/*
 * One instance serves two server calls in turn: first the password-reset reply, then the login
 * that it starts with itself as callback. The loggingIn flag tells the two phases apart.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.user.LoginCallback;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.manager.LoginManager2;

/**
 * Password reset of FindPwdUI: after a successful reset it logs in with the new password.
 */
class FindPwdResetCallback implements LoginCallback {
	final FindPwdUI owner;
	/**
	 * False during the reset reply. It is set true before the login call, so a later "success"
	 * string cannot start a second login.
	 */
	boolean loggingIn = false;

	FindPwdResetCallback(FindPwdUI owner) {
		this.owner = owner;
	}

	@Override
	public void onLogin(String result, UserModel user) {
		String password = owner.passwordInput.getText().toString().trim();
		// A user plus a non-empty result means the login phase succeeded.
		if (user != null && !TextUtils.isEmpty(result)) {
			owner.dismissWaiting();
			// Stores the typed password when the server returns none.
			if (TextUtils.isEmpty(user.passwd)) {
				user.passwd = password;
			}
			LoginManager2.onLoginSucceeded(result, user, owner.getContext2(), true);
			owner.finish();
		} else if (!loggingIn && "success".equals(result)) {
			loggingIn = true;
			owner.showMessage("密码重置成功");
			LoginManager.Login(owner.accountInput.getText().toString().trim(), password, this);
		} else {
			owner.dismissWaiting();
			// The message depends on the phase: either the reset failed, or the reset worked but
			// the login failed.
			owner.showMessage(loggingIn ? R.string.login_reset_password_success_but_login_failure
					: R.string.login_reset_password_failure);
		}
	}
}
