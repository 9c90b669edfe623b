/*
 * Opens OrderAdapter's refund dialog for the order it holds. It hands over the holder's padStatus
 * view so the refund chain can change that row's status text after a successful submission.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;

class RefundClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderCommonItemModel item;
    final OrderAdapter.OrderHolder holder;
    RefundClickListener(OrderAdapter adapter, OrderCommonItemModel item, OrderAdapter.OrderHolder holder) {
        this.adapter = adapter; this.item = item; this.holder = holder;
    }
    @Override public void onClick(View v) { adapter.showRefundDialog(item, holder.padStatus); }
}
