package com.io.dcloud.activity;

import com.api.pluginv2.user.LoginCallback;
import com.api.pluginv2.user.LoginManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.manager.LoginManager2;

/**
 * A new account is logged in at once; the typed password is kept for the next automatic login.
 */
class RegisterResultCallback implements LoginCallback {
	final RegisterUI owner;

	RegisterResultCallback(RegisterUI owner) {
		this.owner = owner;
	}

	@Override
	public void onLogin(String sessionid, UserModel model) {
		owner.dismissWaiting();
		if (model == null) {
			owner.showMessage(LoginManager.RegCode.OVER_LIMIT.equals(sessionid) ? "注册数量已超限" : "注册失败，请稍后再试");
			return;
		}
		model.passwd = owner.passwordInput.getText().toString().trim();
		LoginManager2.onLoginSucceeded(sessionid, model, owner.getContext2(), false);
		owner.checkIdentityAndProceed();
	}
}
