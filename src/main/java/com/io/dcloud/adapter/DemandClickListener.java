/*
 * Handles a tap on a service-demand row in the search results: it reports the search keyword as
 * clicked, then opens that demand's detail screen by its ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.activity.DemandDetailUI;

class DemandClickListener implements View.OnClickListener {
	final SearchResultAdapter2 adapter;
	final FuwuXuquItemModel model;

	DemandClickListener(SearchResultAdapter2 adapter, FuwuXuquItemModel model) {
		this.adapter = adapter;
		this.model = model;

	}

	@Override
	public void onClick(View v) {
		adapter.doSearchClick();
		DemandDetailUI.startDemandDetail(adapter.context(), model.ids);
	}
}
