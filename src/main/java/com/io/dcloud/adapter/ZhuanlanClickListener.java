/*
 * Opens the article detail screen from the adapter's context, passing both the tapped article's
 * ids and its full model captured at bind time.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.article.ZhuanlanItemModel;
import com.io.dcloud.activity.ZhuanLanDetailUI;

class ZhuanlanClickListener implements View.OnClickListener {
	
	final ZhuanlanAdapter2 adapter;
	final ZhuanlanItemModel model;
	
	ZhuanlanClickListener(ZhuanlanAdapter2 adapter, ZhuanlanItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}
	
	@Override
	public void onClick(View v) {
		ZhuanLanDetailUI.start(adapter.context,model.ids, model);
	}
}
