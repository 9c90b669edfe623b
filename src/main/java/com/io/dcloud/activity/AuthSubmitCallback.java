/*
 * Handles the reply to an identity-data submission. On success it stores the returned status on
 * the session user, replaces the form with a review hint and hides the submit button. On failure
 * it re-enables the button so the user can submit again. The waiting dialog closes in both cases.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.auth.AuthCallback;
import com.io.dcloud.manager.UserSession;

class AuthSubmitCallback implements AuthCallback.AuthReturned {
    final AuthUI owner;

    AuthSubmitCallback(AuthUI owner) {
        this.owner = owner;
    }

    @Override
    public void onAuthReturn(boolean success, String isauth) {
        if (success) {
            owner.showMessage("您已经成功提交资料");

            // Stores the returned verification status on the session user, so later screens read
            // the new value.
            UserSession.getUser().isauth = isauth;
            owner.hintText.setText("您的身份信息正在审核中\n如有其他疑问,请咨询客服000-00000000");
            AuthUI.showOnlyHint(owner, owner.hintText);
            owner.submitButton.setVisibility(View.GONE);

        } else {
            owner.showMessage("网络异常，请稍后再试");
            owner.submitButton.setEnabled(true);
        }
        owner.dismissWaiting();
    }

}
