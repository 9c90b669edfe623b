/*
 * Opens HuodongDetailUI for a tapped row, passing the adapter's context together with the model's
 * ids and title. HuodongAdapter2 makes a new instance on every bind.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.activity.HuodongDetailUI;

class HuodongClickListener2 implements View.OnClickListener {
    final HuodongAdapter2 adapter;
    final HuodongItemModel model;

    HuodongClickListener2(HuodongAdapter2 adapter, HuodongItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        HuodongDetailUI.start(adapter.getContext(),model.ids, model.title);
    }
}
