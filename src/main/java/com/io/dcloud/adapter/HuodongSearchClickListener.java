/*
 * Handles a tap on an activity search result. It first records the adapter's search key, then
 * opens the activity detail with the item's ids, title and content_char.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.activity.HuodongDetailUI;

class HuodongSearchClickListener implements View.OnClickListener {
    final HuodongSearchAdapter adapter;

    final HuodongItemModel model;

    HuodongSearchClickListener(HuodongSearchAdapter adapter, HuodongItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.recordSearch();
        HuodongDetailUI.startWithContent(adapter.getContext(), model.ids, model.title, model.content_char);
    }
}
