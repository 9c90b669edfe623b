/*
 * Opens the service detail screen for the tapped card by its ids, through
 * ServiceDetailUI.startWithId with the adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.ServiceDetailUI;

class ServiceCardClickListener implements View.OnClickListener {

    final ServiceCardAdapter adapter;

    final FuwuXuquItemModel model;

    ServiceCardClickListener(ServiceCardAdapter adapter, FuwuXuquItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        ServiceDetailUI.startWithId(adapter.getContext(), model.ids);
    }
}
