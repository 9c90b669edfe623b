/*
 * Row click handler for the order list that opens the pay screen for the row's order_id, using the
 * adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderDetailItemModel;
import com.io.dcloud.activity.PayUI;

class OrderItemClickListener implements android.view.View.OnClickListener {

	final OrderDetailAdapter adapter;
	final OrderDetailItemModel model;

	OrderItemClickListener(OrderDetailAdapter adapter, OrderDetailItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		PayUI.start2(adapter.getContext(), model.order_id);
	}
}
