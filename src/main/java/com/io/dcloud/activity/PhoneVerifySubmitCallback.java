/*
 * On confirm the phone is stored on the user; on success the session user gets it and submitModel
 * is posted through postRegistration. When the dialog is not confirmed or binding fails, the
 * submit button becomes clickable again so the user can retry.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Binds the verified phone, then sends the sign-up of BaoMingUI.
 */
class PhoneVerifySubmitCallback implements PhoneVerificationDialog.VerifyCallback, CommonCallback.InsertReturn {
    final BaoMingUI owner;
    /**
     * The confirmed phone, kept until the update answers.
     */
    String phone;

    PhoneVerifySubmitCallback(BaoMingUI owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, String phone) {
        if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
            this.phone = phone;
            UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids, phone, this);
        } else {
            // Any result other than confirm ends the submit here.
            owner.submitButton.setClickable(true);
        }
    }

    @Override
    public void onInsertReturn(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            UserSession.getUser().phone = phone;
            owner.postRegistration(owner.submitModel);
        } else {
            owner.submitButton.setClickable(true);
            owner.showMessage("绑定手机号失败");
        }
    }
}
