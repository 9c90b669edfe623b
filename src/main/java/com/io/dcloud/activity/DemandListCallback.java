/*
 * Shared reply handler for demand lists. It first ends the waiting and refresh indicators, then
 * shows either the list or the empty hint.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;

import java.util.List;

/**
 * Shows the loaded demands, or the no-content hint. The sort and type-pick siblings do the same.
 */
class DemandListCallback implements FuwuXuquCallback.FuwuXuquPageListChanged {
	final ServiceChainPersonDemandUI owner;

	DemandListCallback(ServiceChainPersonDemandUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnFuwuXuquPageListChanged(List<FuwuXuquItemModel> list, String message) {
		owner.dismissWaiting();
		owner.refreshListView.onRefreshComplete();
		boolean has = list != null && !list.isEmpty();
		// On an empty or null reply, owner.items keeps its earlier list while the list view is
		// hidden.
		if (has) {
			owner.items = list;
			owner.showItems(list);
		}
		owner.noContentText.setVisibility(has ? View.GONE : View.VISIBLE);
		owner.refreshListView.setVisibility(has ? View.VISIBLE : View.GONE);
	}
}
