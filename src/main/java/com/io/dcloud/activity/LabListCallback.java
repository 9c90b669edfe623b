/*
 * Appends each loaded page to labItems, advances the static currentPage and builds or refreshes
 * the adapter; a null list means the load failed. Setting currentPage to 0 before a request makes
 * its answer replace the list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangCallback;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.io.dcloud.adapter.LaboratoryListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of open labs for LaboratoryOpenUI_v2; page 0 replaces the list.
 */
class LabListCallback implements ShiyanKaifangCallback.ShiyanKaifangChanged {
	final LaboratoryOpenUI_v2 owner;
	/**
	 * Whether the request showed a waiting dialog that this answer has to close.
	 */
	final boolean showProgress;

	LabListCallback(LaboratoryOpenUI_v2 owner, boolean showProgress) {
		this.owner = owner;
		this.showProgress = showProgress;
	}

	@Override
	public void OnShiyanKaifangListChange(List<ShiyanKaifangItemModel> list) {
		if (showProgress) {
			owner.dismissWaiting();
		}
		// The pull-to-refresh indicator stops on every answer, failed or not.
		owner.refreshListView.onRefreshComplete();
		if (list == null) {
			owner.showMessage("加载失败，请稍后再试");
			return;
		}
		// A missing list is also started fresh, so addAll never runs on null.
		if (LaboratoryOpenUI_v2.currentPage == 0 || owner.labItems == null) {
			owner.labItems = new ArrayList<ShiyanKaifangItemModel>();
		}
		owner.labItems.addAll(list);
		// Holds the size of the last page only, not the total count.
		owner.loadedCount = list.size();
		// Advances only after a successful load, so a failed page is requested again.
		LaboratoryOpenUI_v2.currentPage++;
		if (owner.adapter == null) {
			owner.adapter = new LaboratoryListAdapter(owner, owner.labItems);
			owner.refreshListView.setAdapter(owner.adapter);
		} else {
			owner.adapter.setItems(owner.labItems);
			owner.adapter.notifyDataSetChanged();
		}
		// An empty result hides the content.
		owner.setContentVisible(!owner.labItems.isEmpty());
	}
}
