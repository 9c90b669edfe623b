/*
 * Receives the payment screen's result, started from ImOrderCheckCallback. Only the result "9000"
 * opens the private chat with the row's user, and any other result is ignored.
 */
package com.io.dcloud.adapter;

import com.io.dcloud.crypto.Callbacks;

import io.rong.imkit.RongIM;

class PayResultCallback implements Callbacks.ResultCallback {
    final ImOrderCheckCallback parent;

    PayResultCallback(ImOrderCheckCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(String result) {
        if (result.equals("9000")) {
            RongIM.getInstance().startPrivateChat(parent.adapter.getContext(), parent.model.user_id, parent.model.alias);

        }
    }
}
