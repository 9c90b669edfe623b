/*
 * Receives the phone verification dialog's result. On confirm, it sends the entered phone to the
 * server with the session token and the current user's ids.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

class PhoneBindDialogCallback implements PhoneVerificationDialog.VerifyCallback {
    final OnlineConsultClickListener parent;

    PhoneBindDialogCallback(OnlineConsultClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(int result, String phone) {
        // 选择不同的按钮 来 处理回调
        if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
            // Results other than RESULT_CONFIRM are ignored, so cancelling the dialog leaves the
            // phone unbound.
            UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids, phone, new PhoneBindCallback(this,phone));
        }
    }
}
