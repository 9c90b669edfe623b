package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.io.dcloud.activity.PublishingTransactionDetailsUI_v2;

// Click → PublishingTransactionDetailsUI_v2(ids)
class TechTradeClickListener implements View.OnClickListener {
    final TechTradeAdapter adapter;
    final JishuJiaoyiItemModel item;
    TechTradeClickListener(TechTradeAdapter adapter, JishuJiaoyiItemModel item) { this.adapter = adapter; this.item = item; }
    /**
     * Opens the transaction detail screen with the item's ids, using the adapter's context.
     */
    @Override public void onClick(View v) { PublishingTransactionDetailsUI_v2.start(adapter.getContext(), item.ids); }
}
