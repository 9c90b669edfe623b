/*
 * Receives the server's answer to a phone update started by PhoneBindDialogConfirm. It reports
 * success or failure through the ZhuanJiaTuanUI reached via owner.owner.owner.
 */
package com.io.dcloud.home;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.manager.UserSession;

class BindPhoneResultCallback implements CommonCallback.InsertReturn {

        final PhoneBindDialogConfirm owner;
        final String phone;

        BindPhoneResultCallback(PhoneBindDialogConfirm owner, String phone) {
                this.owner = owner;
                this.phone = phone;
        }

        @Override
        public void onInsertReturn(Boolean ret) {
                if (ret) {
                        owner.owner.owner.showMessage("绑定手机号成功");
                        // The session copy changes only on success, so a later
                        // BindPhoneClickListener click opens the list instead of the dialog.
                        UserSession.getUser().phone = phone;
                } else {
                        owner.owner.owner.showMessage("绑定手机号失败");
                }
        }
}
