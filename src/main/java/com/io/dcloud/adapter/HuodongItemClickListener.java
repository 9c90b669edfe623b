/*
 * Opens the activity detail screen for a favourite tapped in HuodongShouchangAdapter, passing the
 * adapter's context, the item's ids and a fixed title string.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.activity.HuodongDetailUI;

class HuodongItemClickListener implements View.OnClickListener {
    final HuodongShouchangAdapter adapter;
    final HuodongItemModel model;

    HuodongItemClickListener(HuodongShouchangAdapter adapter, HuodongItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        HuodongDetailUI.start(adapter.getContext(), model.ids, "活动详情");
    }
}
