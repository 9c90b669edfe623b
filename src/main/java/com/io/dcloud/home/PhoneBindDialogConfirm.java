package com.io.dcloud.home;

import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Sends the entered phone to the server only when the dialog reports RESULT_CONFIRM. Any other
 * value does nothing.
 */
class PhoneBindDialogConfirm implements PhoneVerificationDialog.VerifyCallback {

        final BindPhoneClickListener owner;

        PhoneBindDialogConfirm(BindPhoneClickListener owner) {
                this.owner = owner;
        }

        @Override
        public void onResult(int result, String phone) {
                if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
                        // The phone travels with the result callback, so the session changes only
                        // after the server agrees.
                        UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids,
                                phone, new BindPhoneResultCallback(this, phone));
                }
        }
}
