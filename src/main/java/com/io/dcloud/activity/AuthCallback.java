/*
 * Applies the investor verification result to AuthUI. On success, the returned investor status is
 * stored in the session user, only the review hint is left visible, and submit is hidden. On
 * failure, submit is enabled again so the user can retry.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.io.dcloud.manager.UserSession;

/**
 * Result of the investor verification submitted from AuthUI.
 */
class AuthCallback implements com.api.pluginv2.auth.AuthCallback.AuthReturned {
    final AuthUI owner;

    AuthCallback(AuthUI owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthReturn(boolean success, String isinvestor) {
        owner.dismissWaiting();
        if (success) {
            owner.showMessage("您已经成功提交资料");
            // Updates the session copy of the user directly, without reloading the user.
            UserSession.getUser().isinvestor = isinvestor;
            owner.hintText.setText("您的投资人信息正在审核中\n如有其他疑问,请咨询客服000-00000000");
            AuthUI.showOnlyHint(owner, owner.hintText);
            owner.submitButton.setVisibility(View.GONE);
        } else {
            owner.showMessage("网络异常，请稍后再试");
            owner.submitButton.setEnabled(true);
        }
    }
}
