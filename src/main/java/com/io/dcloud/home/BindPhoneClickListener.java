/*
 * Opens ZhuChangListUI_v2 when the session user already has a phone. Otherwise it shows a phone
 * verification dialog, whose PhoneBindDialogConfirm callback sends the entered number to the
 * server.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.core.StringUtils;
import com.io.dcloud.activity.ZhuChangListUI_v2;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

class BindPhoneClickListener implements View.OnClickListener {
        final ZhuanJiaTuanUI owner;

        BindPhoneClickListener(ZhuanJiaTuanUI owner) {
                this.owner = owner;
        }

        @Override
        public void onClick(View v) {
                // A phone stored as the literal text "null" counts as no phone, the same as an
                // empty value, and leads to the binding dialog.
                if (!StringUtils.isEmpty(UserSession.getUser().phone)
                        && !UserSession.getUser().phone.equals("null")) {
                        ZhuChangListUI_v2.start(owner.getActivity());
                } else {
                        PhoneVerificationDialog phoneVerificationDialog = new PhoneVerificationDialog(owner.getActivity(), "绑定手机号", true);
                        phoneVerificationDialog.setCallback(new PhoneBindDialogConfirm(this));
                        phoneVerificationDialog.show();
                }
        }
}
