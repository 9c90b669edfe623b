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

	RefundApplyListener(OrderDetailAdapter orderdetailadapter, OrderDetailItemModel orderdetailitemmodel, TextView textview, TextView textview1) {
		adapter = orderdetailadapter;
		model = orderdetailitemmodel;
		statusView = textview;
		control = textview1;
	}

	/**
	 * Only resultType 1 submits a refund. Any other value returns without sending anything.
	 */
	@Override
	public void onResult(int resultType, String content, String zfb_account, String zfb_name) {
		if (resultType == 1) {
			// order_id, ids and title must be non-empty and price non-zero. Otherwise a toast is
			// shown and no request is sent.
			if (TextUtils.isEmpty(model.order_id) || TextUtils.isEmpty(model.ids) || TextUtils.isEmpty(model.title) || model.price == 0.0F) {
				Toast.makeText(adapter.getContext(), "\u63D0\u4EA4\u5931\u8D25,\u8BF7\u7A0D\u540E\u518D\u8BD5", Toast.LENGTH_SHORT).show();
				return;
			}
			com.api.pluginv2.order.OrderRefundItemModel orderrefunditemmodel = new com.api.pluginv2.order.OrderRefundItemModel();
			orderrefunditemmodel.content = content;
			orderrefunditemmodel.order_id = model.order_id;
			// The float is sent as text, so 12.5F becomes "12.5" and 10F becomes "10.0".
			orderrefunditemmodel.price = String.valueOf(model.price);
			orderrefunditemmodel.zfb_account = zfb_account;
			orderrefunditemmodel.zfb_name = zfb_name;
			// ids goes separately from the refund model.
			OrderManager.orderRefundApply(UserSession.getAccessToken(), orderrefunditemmodel, model.ids, new RefundApplyCallback(this));
		}
	}
}
