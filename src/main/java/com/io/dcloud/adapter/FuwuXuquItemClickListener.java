/*
 * Opens ServiceDetailUI for a tapped service-demand row and passes the model's ids as the "ids"
 * intent extra. FuwuXuquAdapter makes a new instance on every bind, so the ids match the row
 * shown.
 */
package com.io.dcloud.adapter;

import android.content.Intent;
import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.ServiceDetailUI;

class FuwuXuquItemClickListener implements View.OnClickListener {
    final FuwuXuquAdapter adapter;
    final FuwuXuquItemModel model;

    FuwuXuquItemClickListener(FuwuXuquAdapter adapter, FuwuXuquItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the adapter's context field, so the screen starts from the
        // context the adapter was created with.
        Intent intent = new Intent(adapter.context, ServiceDetailUI.class);
        intent.putExtra("ids", model.ids);
        adapter.context.startActivity(intent);
    }
}
