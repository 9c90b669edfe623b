/*
 * Opens the venue detail screen for the captured model's ids, using the adapter's context; adapter
 * and model are fixed when the row is bound.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.activity.ZhuChangDetailUI;

class ExpertZhuchangClickListener implements View.OnClickListener {

	final ExpertZhuchangAdapter adapter;
	final ZhuchangItemModel model;

	ExpertZhuchangClickListener(ExpertZhuchangAdapter adapter, ZhuchangItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		ZhuChangDetailUI.start(adapter.context,model.ids);
	}
}
