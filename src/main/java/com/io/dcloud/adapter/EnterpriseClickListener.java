/*
 * Handles a tap on an enterprise-space row in the search results: it reports the search keyword as
 * clicked, then opens that space's details screen using its ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.io.dcloud.activity.EnterpriseDetailsUI_v2;

class EnterpriseClickListener implements View.OnClickListener {
	final SearchResultAdapter2 adapter;
	final ChuangyeKongjianItemModel model;

	EnterpriseClickListener(SearchResultAdapter2 adapter, ChuangyeKongjianItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		adapter.doSearchClick();
		EnterpriseDetailsUI_v2.start(adapter.context(), model.ids);
	}
}
