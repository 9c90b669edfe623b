/*
 * Opens UserPadUI in post-pay mode for the clicked OrderAdapter order, using the adapter's context
 * field and passing true for both flags; the other UserPad listeners use buy mode instead.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.io.dcloud.activity.UserPadUI;

class UserPadClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderCommonItemModel item;
    UserPadClickListener(OrderAdapter adapter, OrderCommonItemModel item) { this.adapter = adapter; this.item = item; }
    @Override public void onClick(View v) { UserPadUI.startPostPayMode(adapter.context, item, true, true); }
}
