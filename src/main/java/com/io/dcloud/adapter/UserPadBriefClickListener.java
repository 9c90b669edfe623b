/*
 * Opens UserPadUI in buy mode for the OrderAdapter row's order, with the flag set to true and
 * using the adapter's context field. It has the same effect as UserPadPlainClickListener and
 * UserPadQuietClickListener.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.io.dcloud.activity.UserPadUI;

class UserPadBriefClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderCommonItemModel item;
    UserPadBriefClickListener(OrderAdapter adapter, OrderCommonItemModel item) { this.adapter = adapter; this.item = item; }
    @Override public void onClick(View v) { UserPadUI.startBuyMode(adapter.context, item, true); }
}
