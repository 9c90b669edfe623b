/*
 * Opens the payment screen through PayUI.start2 with the order's ids. UserOrderAdapter attaches
 * one to every row, whatever state the order is in.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.io.dcloud.activity.PayUI;

// Row click opens PayUI for the order
class PayClickListener implements View.OnClickListener {
    final UserOrderAdapter adapter;
    final OrderCommonItemModel item;
    PayClickListener(UserOrderAdapter adapter, OrderCommonItemModel item) { this.adapter = adapter; this.item = item; }
    @Override public void onClick(View v) { PayUI.start2(adapter.getContext(), item.order_ids); }
}
