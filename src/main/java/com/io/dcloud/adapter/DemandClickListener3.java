/*
 * Opens the demand detail screen for the tapped item, passing the adapter's context and the item's
 * ids; DemandAdapter creates one of these on each row bind.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.DemandDetailUI;

class DemandClickListener3 implements View.OnClickListener {
    final DemandAdapter adapter;
    final FuwuXuquItemModel model;

    DemandClickListener3(DemandAdapter adapter, FuwuXuquItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        DemandDetailUI.startDemandDetail(adapter.getContext(), model.ids);
    }
}
