/*
 * Handles a tap on a recommended-talent row in the search results: it reports the search keyword
 * as clicked, then opens that talent's details screen by ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.io.dcloud.activity.TujianRencaiDetailsUI;

class TalentClickListener implements View.OnClickListener {
	final SearchResultAdapter2 adapter;
	final TuijianRencaiItemModel model;

	TalentClickListener(SearchResultAdapter2 adapter, TuijianRencaiItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		adapter.doSearchClick();
		TujianRencaiDetailsUI.start(adapter.context(), model.ids);
	}
}
