/*
 * On a tap, first opens PublishingTransactionDetailsUI_v2 for the record's ids, then calls
 * JishuJiaoyiManager.updateSeachNum with the access token and the same ids. The result goes to
 * SearchCountCallback, which does not use it.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiManager;
import com.io.dcloud.activity.PublishingTransactionDetailsUI_v2;
import com.io.dcloud.manager.UserSession;

class TechnicalTransactionClickListener implements View.OnClickListener {
    final TechnicalTransactionAdapter adapter;
    final JishuJiaoyiItemModel item;

    TechnicalTransactionClickListener(TechnicalTransactionAdapter adapter, JishuJiaoyiItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PublishingTransactionDetailsUI_v2.start(adapter.getContext(), item.ids);
        JishuJiaoyiManager.updateSeachNum(UserSession.getAccessToken(), item.ids, new SearchCountCallback(this));
    }
}
