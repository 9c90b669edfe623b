/*
 * Handles a tap on a startup-project row in the search results: it reports the search keyword as
 * clicked, then opens that project's details screen by its ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.io.dcloud.activity.ProjectDetailsUI_v2;

class ProjectClickListener implements View.OnClickListener {
	final SearchResultAdapter2 adapter;
	final ChuangyeXiangmuItemModel model;

	ProjectClickListener(SearchResultAdapter2 adapter, ChuangyeXiangmuItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		adapter.doSearchClick();
		ProjectDetailsUI_v2.start(adapter.context(), model.ids);
	}
}
