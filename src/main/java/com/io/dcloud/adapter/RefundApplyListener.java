/*
 * Receives the refund dialog's result and, on confirm, sends a refund application for the order
 * with the typed reason and the account fields from the dialog. The server reply goes to
 * RefundApplyCallback, which reads adapter, statusView and control back from this listener to
 * update the row.
 */
package com.io.dcloud.adapter;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.dialog.AlipayInfoDialog;
import com.io.dcloud.manager.UserSession;

class RefundApplyListener implements AlipayInfoDialog.AccountCallback {

	final OrderDetailAdapter adapter;
	final TextView control;
	final OrderDetailItemModel model;
	final TextView statusView;

	RefundApplyListener(OrderDetailAdapter adapter, OrderDetailItemModel model, TextView statusView, TextView control) {
		this.adapter = adapter;
		this.model = model;
		this.statusView = statusView;
		this.control = control;
	}

	/**
	 * Only a confirm submits a refund. Any other value returns without sending anything.
	 */
	@Override
	public void onResult(int result, String content, String zfb_account, String zfb_name) {
		if (result == AlipayInfoDialog.RESULT_CONFIRM) {
			// Sends nothing and shows a short failure toast when order_id, ids or title is empty,
			// or when the price is exactly zero.
			if (TextUtils.isEmpty(model.order_id) || TextUtils.isEmpty(model.ids) || TextUtils.isEmpty(model.title) || model.price == 0.0F) {
				Toast.makeText(adapter.getContext(), "\u63D0\u4EA4\u5931\u8D25,\u8BF7\u7A0D\u540E\u518D\u8BD5", Toast.LENGTH_SHORT).show();
				return;
			}
			com.api.pluginv2.order.OrderRefundItemModel refund = new com.api.pluginv2.order.OrderRefundItemModel();
			refund.content = content;
			refund.order_id = model.order_id;
			// The float price is sent as text; for example, 12.5F becomes "12.5".
			refund.price = String.valueOf(model.price);
			refund.zfb_account = zfb_account;
			refund.zfb_name = zfb_name;
			// ids is passed separately from the refund model, along with the session access token.
			OrderManager.orderRefundApply(UserSession.getAccessToken(), refund, model.ids, new RefundApplyCallback(this));
		}
	}
}
