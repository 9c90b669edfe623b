/*
 * Reports the SMS code request by posting 101006, with 0 on success or -1 on failure, along with
 * the request code given to sendSmsCode. On failure it also stops the countdown that sendSmsCode
 * started.
 */
package com.io.dcloud.manager;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.common.message.MessageHub;

final class SendCodeCallback implements CommonCallback.InsertReturn {
    final int codeType;

    SendCodeCallback(int codeType) {
        this.codeType = codeType;
    }

    @Override
    public void onInsertReturn(Boolean success) {
        if (success) {
            MessageHub.sendMessage(101006, 0, codeType);
        } else {
            LoginManager2.cancelCountdown();
            MessageHub.sendMessage(101006, -1, codeType);
        }
    }
}
