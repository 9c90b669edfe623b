/*
 * Opens UserPadUI in buy mode with the flag true for the clicked OrderAdapter order, through the
 * adapter's context field. It matches UserPadBriefClickListener and UserPadPlainClickListener call
 * for call.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.io.dcloud.activity.UserPadUI;

class UserPadQuietClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderCommonItemModel item;
    UserPadQuietClickListener(OrderAdapter adapter, OrderCommonItemModel item) { this.adapter = adapter; this.item = item; }
    @Override public void onClick(View v) { UserPadUI.startBuyMode(adapter.context, item, true); }
}
