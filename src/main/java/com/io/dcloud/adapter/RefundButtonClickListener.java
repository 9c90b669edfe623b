/*
 * Opens the refund dialog for one UserOrderAdapter order when its control is clicked. It passes
 * the holder's padStatus so the refund chain can later update that row's status. The adapter
 * attaches it only to orders that are paid, unconfirmed and have no refund request yet.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;

// Inline refund button clicked for a UserOrderAdapter item
class RefundButtonClickListener implements View.OnClickListener {
    final UserOrderAdapter adapter;
    final OrderCommonItemModel item;
    final UserOrderAdapter.OrderViewHolder holder;
    RefundButtonClickListener(UserOrderAdapter adapter, OrderCommonItemModel item, UserOrderAdapter.OrderViewHolder holder) {
        this.adapter = adapter; this.item = item; this.holder = holder;
    }
    @Override public void onClick(View v) { adapter.showRefundDialog(item, holder.padStatus); }
}
