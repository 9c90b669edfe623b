/*
 * Handles a tap on an overseas-team row in the search results: it reports the search keyword as
 * clicked, then opens that team's details screen by its ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.activity.TeamDetailsUI_v2;

class TeamClickListener implements View.OnClickListener {
	final SearchResultAdapter2 adapter;
	final HaiwaiTuanduiItemModel model;

	TeamClickListener(SearchResultAdapter2 adapter, HaiwaiTuanduiItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		adapter.doSearchClick();
		TeamDetailsUI_v2.start(adapter.context(), model.ids);
	}
}
