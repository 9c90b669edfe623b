/*
 * Reports to the pad screen, reached through ConfirmOrderClickListener, whether the confirm-status
 * update succeeded, showing a message in both outcomes.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

class ConfirmOrderCallback implements CommonCallback.InsertReturn{
    final ConfirmOrderClickListener confirmListener;
    ConfirmOrderCallback(ConfirmOrderClickListener confirmListener){
        this.confirmListener=confirmListener;
    }
    @Override
    public void onInsertReturn(Boolean result) {
        if (result) {
            // The screen comes from the listener that started the request, so this callback needs
            // no reference of its own.
            confirmListener.userPadUi.showMessage((CharSequence) "");
        } else {
            confirmListener.userPadUi.showMessage((CharSequence) "");

        }
    }
}
