/*
 * Opens the demand detail screen for a FuwuXuquAdapter2 row. getView attaches a fresh instance on
 * every call, so the captured item always matches the row shown.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.DemandDetailUI;

class DemandClickListener2  implements View.OnClickListener {
    final FuwuXuquAdapter2 adapter;
    final FuwuXuquItemModel item;

    DemandClickListener2(FuwuXuquAdapter2 adapter, FuwuXuquItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        DemandDetailUI.startDemandDetail(adapter.getContext(),item.ids);
    }
}
