package com.io.dcloud.home;

import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Sends the entered phone to the server only when the dialog reports RESULT_CONFIRM. Other values
 * do nothing.
 */
class PhoneBindConfirmListener implements PhoneVerificationDialog.VerifyCallback {
        final ZhuanJiaTuanUI owner;

        PhoneBindConfirmListener(ZhuanJiaTuanUI owner) {
                this.owner = owner;
        }

        @Override
        public void onResult(int result, String phone) {
                if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
                        // The phone is kept with the handler so the session updates only after
                        // success.
                        UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids,
                                phone, new BindPhoneResultHandler(this, phone));
                }
        }
}
