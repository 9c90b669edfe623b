/*
 * Click handler that OrderAdapter sets on rows of confirmed, rated orders; a tap opens UserPadUI
 * in buy mode for that order, using the adapter's context and passing true.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.io.dcloud.activity.UserPadUI;

class OrderPadClickListener implements View.OnClickListener {
    final OrderAdapter adapter;
    final OrderCommonItemModel item;

    OrderPadClickListener(OrderAdapter adapter, OrderCommonItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserPadUI.startBuyMode(adapter.context, item, true);
    }
}
