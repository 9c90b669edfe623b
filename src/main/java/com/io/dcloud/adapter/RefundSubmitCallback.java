/*
 * Second link of the UserOrderAdapter refund chain, called when the isrefund update returns. On
 * success it copies the dialog's reason, account and name, plus the order's id and price, into an
 * OrderRefundItemModel and inserts it. RefundInsertCallback reports the final outcome. On failure
 * it shows a toast and stops.
 */
package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.order.OrderManager;
import com.api.pluginv2.order.OrderRefundItemModel;
import com.io.dcloud.manager.UserSession;

// Chained: updateZhiDuanValue → insertTableToOrderRefund → UI
class RefundSubmitCallback implements CommonCallback.InsertReturn {
    final OrderRefundDialogCallback owner;
    final String content, zfbAccount, zfbName;
    RefundSubmitCallback(OrderRefundDialogCallback owner, String content, String zfbAccount, String zfbName) {
        this.owner = owner; this.content = content; this.zfbAccount = zfbAccount; this.zfbName = zfbName;
    }
    @Override public void onInsertReturn(Boolean success) {
        // Stopping here means a failed flag update never produces a refund record.
        if (!success) { Toast.makeText(owner.adapter.context, "提交失败", Toast.LENGTH_SHORT).show(); return; }
        OrderRefundItemModel model = new OrderRefundItemModel();
        model.content = content;
        // The refund record is keyed by order_ids; the detail id was used only for the earlier
        // flag update.
        model.order_id = owner.item.order_ids;
        model.price = owner.item.price;
        model.zfb_account = zfbAccount;
        model.zfb_name = zfbName;
        OrderManager.insertTableToOrderRefund(UserSession.getAccessToken(),
                model, new RefundInsertCallback(this));
    }
}
