/*
 * Opens the service detail screen for a tapped service row by building an Intent itself. It puts
 * the item's ids under the extra key "ids" and starts the Intent from the adapter's
 * package-visible context field.
 */
package com.io.dcloud.adapter;

import android.content.Intent;
import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.ServiceDetailUI;

class ServiceClickListener implements View.OnClickListener {

    final ServiceListAdapter adapter;

    final FuwuXuquItemModel model;

    ServiceClickListener(ServiceListAdapter adapter, FuwuXuquItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ServiceDetailUI.class);
        intent.putExtra("ids", model.ids);
        adapter.context.startActivity(intent);
    }
}
