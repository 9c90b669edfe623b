/*
 * Handles the reply to a request started from a renew dialog. On success it calls
 * checkImOrderAndChat on the parent's adapter with the parent's model; otherwise it shows a short
 * error toast.
 */
package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;

class OrderRefreshCallback implements CommonCallback.InsertReturn {
    final RenewDialogCallback callback;

    OrderRefreshCallback(RenewDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        if(result.booleanValue()) {
            callback.parent.adapter.checkImOrderAndChat(callback.parent.model);
        } else {
            Toast.makeText(callback.parent.adapter.getContext(), "\u7F51\u7EDC\u5F02\u5E38\uFF0C\u8BF7\u7A0D\u540E\u518D\u8BD5", Toast.LENGTH_SHORT).show();
        }
        // The dialog is closed on both outcomes.
        callback.dialog.dismiss();
    }
}
