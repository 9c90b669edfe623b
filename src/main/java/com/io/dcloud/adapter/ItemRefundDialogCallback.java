/*
 * Handles the refund dialog's result for an OrderAdapter row and starts a two-request server
 * submission. On confirm it checks the order's ids, detail ids, title and price, then sets the
 * order detail's isrefund field to "1". ItemRefundSubmitCallback then inserts the refund record,
 * and ItemRefundInsertCallback updates the row's status view. Later steps reach this object's
 * adapter, item and status view through their owner references.
 */
package com.io.dcloud.adapter;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.api.pluginv2.common.CommonManager;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.io.dcloud.manager.UserSession;

// Dialog callback for item refund
class ItemRefundDialogCallback implements AlipayInfoDialog.AccountCallback {
    final OrderAdapter adapter;
    final OrderCommonItemModel item;
    final TextView statusView;
    ItemRefundDialogCallback(OrderAdapter adapter, OrderCommonItemModel item, TextView statusView) {
        this.adapter = adapter; this.item = item; this.statusView = statusView;
    }
    @Override public void onResult(int result, String reason, String account, String cardholder) {
        // Only a confirm submits; any other dialog result returns silently.
        if (result != AlipayInfoDialog.RESULT_CONFIRM) return;
        // If any required field is empty, no request is sent; the user sees a failure toast and
        // the flow ends.
        if (TextUtils.isEmpty(item.order_ids) || TextUtils.isEmpty(item.order_detail_ids)
                || TextUtils.isEmpty(item.dingdan_title) || TextUtils.isEmpty(item.price)) {
            Toast.makeText(adapter.context, "提交失败,请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // First request: flags the detail row. The refund record is inserted only after this
        // reports success.
        CommonManager.updateZhiDuanValue(UserSession.getAccessToken(),
                "order_detail", item.order_detail_ids, "isrefund", "1",
                new ItemRefundSubmitCallback(this, reason, account, cardholder));
    }
}
