/*
 * Forwards a row click to its OrderAdapter's openComment with the order item it was built for, so
 * the comment screen opens for that order.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;

class OrderActionClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderCommonItemModel item;
    OrderActionClickListener(OrderAdapter adapter, OrderCommonItemModel item) { this.adapter = adapter; this.item = item; }
    @Override public void onClick(View v) { adapter.openComment(item); }
}
