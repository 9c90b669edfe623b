package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.user.LoginCallback;
import com.api.pluginv2.user.UserModel;

/**
 * Result of the password login of LoginUI. The server does not return the password, so the
 * typed one is kept for the next automatic login.
 */
class LoginRequestCallback implements LoginCallback {
    final LoginUI owner;

    LoginRequestCallback(LoginUI owner) {
        this.owner = owner;
    }

    @Override
    public void onLogin(String accessToken, UserModel user) {
        owner.dismissWaiting();
        if (user != null && TextUtils.isEmpty(user.passwd)) {
            user.passwd = owner.passwordInput.getText().toString().trim();
        }
        owner.new LoginResultCallback().onLogin(accessToken, user);
    }
}
