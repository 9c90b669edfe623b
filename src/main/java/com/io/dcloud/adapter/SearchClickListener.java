/*
 * Handles a tap on a service search result. It records the adapter's search key first, then opens
 * the service detail screen for the item's ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.ServiceDetailUI;

class SearchClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;

    final FuwuXuquItemModel model;

    SearchClickListener(SearchResultAdapter adapter, FuwuXuquItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.recordSearch();
        ServiceDetailUI.startWithId(adapter.getContext(), model.ids);
    }
}
