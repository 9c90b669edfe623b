/*
 * Handles a click by opening the enterprise details screen for one item, passing the item's ids
 * and the adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.io.dcloud.activity.EnterpriseDetailsUI_v2;

class EnterpriseLocationClickListener implements View.OnClickListener {
	final EnterpriseLocationAdapter adapter;
	final ChuangyeKongjianItemModel model;

	EnterpriseLocationClickListener(EnterpriseLocationAdapter adapter, ChuangyeKongjianItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		EnterpriseDetailsUI_v2.start(adapter.getContext(), model.ids);
	}
}
