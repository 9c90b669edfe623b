/*
 * Handles the server's answer to a phone update started by PhoneBindConfirmListener. The message
 * goes through owner.owner to ZhuanJiaTuanUI.
 */
package com.io.dcloud.home;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.manager.UserSession;

class BindPhoneResultHandler implements CommonCallback.InsertReturn {

        final PhoneBindConfirmListener owner;
        final String phone;

        BindPhoneResultHandler(PhoneBindConfirmListener owner, String phone) {
                this.owner = owner;
                this.phone = phone;
        }

        @Override
        public void onInsertReturn(Boolean ret) {
                if (ret) {
                        owner.owner.showMessage("绑定手机号成功");
                        // Written only after the server confirms, so the session never holds a
                        // phone that failed to bind.
                        UserSession.getUser().phone = phone;
                } else {
                        owner.owner.showMessage("绑定手机号失败");
                }
        }
}
