/*
 * On confirm the phone is stored on the user with this object as callback; on success the session
 * user gets it and BaoMingUI shows a message. Unlike PhoneVerifySubmitCallback, it neither sends
 * the sign-up nor touches the submit button.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Binds the phone verified from BaoMingUI to the user.
 */
class PhoneVerifyCallback2 implements PhoneVerificationDialog.VerifyCallback, CommonCallback.InsertReturn {
    final BaoMingUI owner;
    /**
     * The confirmed phone, kept until the update answers.
     */
    String phone;

    PhoneVerifyCallback2(BaoMingUI owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int result, String phone) {
        if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
            this.phone = phone;
            UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids, phone, this);
        }
    }

    @Override
    public void onInsertReturn(Boolean success) {
        // A null result counts as failure.
        if (Boolean.TRUE.equals(success)) {
            UserSession.getUser().phone = phone;
            owner.showMessage("绑定手机号成功");
        } else {
            owner.showMessage("绑定手机号失败");
        }
    }
}
