/*
 * Acts on the result of UserListAdapter.checkImOrderAndChat. It chooses between paying, chatting
 * directly and offering to buy the service again, based on the status string the server returns
 * for an available order. The user to chat with comes from the model captured at construction.
 */
package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.order.OrderCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.activity.PayUI;
import com.io.dcloud.dialog.InputDialog;

import io.rong.imkit.RongIM;

class ImOrderCheckCallback implements OrderCallback.ImOrderCheckReturn {
    final UserListAdapter adapter;
    final UserModel model;

    ImOrderCheckCallback(UserListAdapter adapter, UserModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onImOrderCheckReturn(boolean hasAvaliableOrder, String status, String orderId) {
        if (hasAvaliableOrder) {
            // The status values are compared as strings. "3" goes to payment, "2" opens the chat
            // directly and "1" asks whether to buy again. Any other status does nothing.
            if (status.equals("3")) {
                //付费
                PayUI.startWithCallback(adapter.getContext(), orderId, new PayResultCallback(this));
            } else if (status.equals("2")) {
                // 直接im
                RongIM.getInstance().startPrivateChat(adapter.getContext(), model.user_id, model.alias);
            } else if (status.equals("1")) {
                //提示本次服务已通过,是否继续对他购买服务?
                InputDialog dialog = new InputDialog(adapter.getContext(), "专家已确认结束本次咨询服务,是否重新购买？", false);
                // The dialog is passed to the callback so the callback can dismiss it when the
                // user declines.
                dialog.setCallback(new RenewDialogCallback(this, orderId, dialog));
                dialog.show();
            }
        } else {
            // When no order is available, the user gets a network-error toast.
            Toast.makeText(adapter.getContext(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
