/*
 * Opens the venue detail screen for the captured model's ids, using the context stored on the
 * adapter that created this listener.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.activity.ZhuChangDetailUI;

class ZhuchangClickListener implements View.OnClickListener {
	
	final ZhuchangAdapter adapter;
	final ZhuchangItemModel model;
	
	ZhuchangClickListener(ZhuchangAdapter adapter, ZhuchangItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}
	
	@Override
	public void onClick(View v) {
		ZhuChangDetailUI.start(adapter.context, model.ids);
	}
}
