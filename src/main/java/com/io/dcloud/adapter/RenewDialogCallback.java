/*
 * Handles the yes/no answer to the "buy again" prompt from ImOrderCheckCallback. It keeps the
 * order id and the dialog so it can act on either choice.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.dialog.InputDialog;
import com.io.dcloud.manager.UserSession;

class RenewDialogCallback implements InputDialog.InputCallback {
    final ImOrderCheckCallback parent;
    final String orderId;
    final InputDialog dialog;

    RenewDialogCallback(ImOrderCheckCallback parent, String orderId, InputDialog dialog) {
        this.parent = parent;
        this.orderId = orderId;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int result, String text) {
        if (result == InputDialog.RESULT_OK) {
            // On OK, the order's confirmation status is set to "1" with the session token, and
            // OrderRefreshCallback handles the reply. The dialog is dismissed only in the other
            // branch.
            OrderManager.updateQurenStatusByOrderId(UserSession.getAccessToken(), orderId, "1", new OrderRefreshCallback(this));

        } else {
            dialog.dismiss();
        }
    }
}
