/*
 * Opens the activity detail screen when an activity row is tapped, passing the item's ids, title
 * and content_char and starting it from the adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.activity.HuodongDetailUI;

class HuodongClickListener implements View.OnClickListener {

    final HuodongAdapter adapter;

    final HuodongItemModel model;

    HuodongClickListener(HuodongAdapter adapter, HuodongItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }


    @Override
    public void onClick(View v) {
            HuodongDetailUI.startWithContent(adapter.getContext(), model.ids, model.title, model.content_char);
    }
}
