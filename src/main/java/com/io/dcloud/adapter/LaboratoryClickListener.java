/*
 * Opens the laboratory detail screen for one list entry, passing its ids value under the
 * "threadId" extra and starting the activity from the adapter's context.
 */
package com.io.dcloud.adapter;

import android.content.Intent;
import android.view.View;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.activity.LaboratoryDetailsUI_v2;

class LaboratoryClickListener implements View.OnClickListener {

	final LaboratoryListAdapter adapter;
	final ShiyanKaifangItemModel model;

	LaboratoryClickListener(LaboratoryListAdapter adapter, ShiyanKaifangItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

	@Override
	public void onClick(View v) {
		// adapter.context is the package-private field that LaboratoryListAdapter sets in its
		// constructor.
		Intent labDetailIntent = new Intent(adapter.context, LaboratoryDetailsUI_v2.class);
		labDetailIntent.putExtra("threadId", model.ids);
		adapter.context.startActivity(labDetailIntent);
	}
}
