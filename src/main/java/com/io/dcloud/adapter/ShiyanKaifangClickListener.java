/*
 * Opens LaboratoryDetailsUI_v2 for a tapped row, passing the adapter's getContext() and the
 * model's ids. ShiyanKaifangAdapter makes a new instance on every bind, so the ids always match
 * the row shown.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.activity.LaboratoryDetailsUI_v2;

class ShiyanKaifangClickListener implements View.OnClickListener {
    final ShiyanKaifangAdapter adapter;
    final ShiyanKaifangItemModel model;

    ShiyanKaifangClickListener(ShiyanKaifangAdapter adapter, ShiyanKaifangItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        LaboratoryDetailsUI_v2.start(adapter.getContext(), model.ids);
    }
}
