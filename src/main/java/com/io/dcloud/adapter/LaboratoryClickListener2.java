/*
 * Handles a tap on an open-laboratory row in the search results: it reports the search keyword as
 * clicked, then opens the laboratory's details screen using its ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.activity.LaboratoryDetailsUI_v2;

class LaboratoryClickListener2 implements View.OnClickListener {
	final SearchResultAdapter2 adapter;
	final ShiyanKaifangItemModel model;

	LaboratoryClickListener2(SearchResultAdapter2 adapter, ShiyanKaifangItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		adapter.doSearchClick();
		LaboratoryDetailsUI_v2.start(adapter.context(), model.ids);
	}
}
