/*
 * Opens the demand detail screen with an explicit Intent that carries the item's ids under the key
 * "ids", started from the adapter's context field.
 */
package com.io.dcloud.adapter;

import android.content.Intent;
import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.DemandDetailUI;

class SimpleXuquClickListener implements View.OnClickListener {
    final SimpleXuquAdapter adapter;
    final FuwuXuquItemModel model;

    SimpleXuquClickListener(SimpleXuquAdapter adapter, FuwuXuquItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Builds the Intent directly, whereas DemandClickListener3 goes through
        // DemandDetailUI.startDemandDetail.
        Intent i = new Intent(adapter.context, DemandDetailUI.class);
        i.putExtra("ids", model.ids);
        adapter.context.startActivity(i);
    }
}
