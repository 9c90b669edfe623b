/*
 * Merges one page of services into ServiceChainListActivityUI. Page 0 clears the owner's items and
 * rebinds the list, while later pages append and notify the existing adapter. The static pageIndex
 * moves forward only when the page had rows.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;

import java.util.List;

/**
 * Shows one page of services: page 0 replaces the list, later pages extend it.
 */
class ServiceListCallback2 implements FuwuXuquCallback.FuwuXuquPageListChanged {
	final ServiceChainListActivityUI owner;
	/**
	 * True when the request showed the waiting indicator that this callback must dismiss.
	 */
	final boolean loading;

	ServiceListCallback2(ServiceChainListActivityUI owner, boolean loading) {
		this.owner = owner;
		this.loading = loading;
	}

	@Override
	public void OnFuwuXuquPageListChanged(List<FuwuXuquItemModel> list, String message) {
		if (loading) {
			owner.dismissWaiting();
		}
		owner.refreshListView.onRefreshComplete();
		// The size of this page, not of the whole list. A null list counts as 0.
		owner.resultCount = list == null ? 0 : list.size();
		// pageIndex is static, so it is shared by every instance of the screen.
		boolean firstPage = ServiceChainListActivityUI.pageIndex == 0;
		if (firstPage) {
			owner.items.clear();
		}
		if (list != null) {
			owner.items.addAll(list);
		}
		// A full rebind also happens when no adapter exists yet, for example when page 1 arrives
		// first.
		if (firstPage || owner.listAdapter == null) {
			owner.showItems(owner.items);
		} else {
			owner.listAdapter.notifyDataSetChanged();
		}
		// For example, page 0 with 10 rows moves the index to 1. An empty page leaves it
		// unchanged, so the next request repeats that page.
		if (owner.resultCount > 0) {
			ServiceChainListActivityUI.pageIndex++;
		}
		// Based on the whole accumulated list, so an empty later page does not hide rows already
		// shown.
		owner.setContentVisible(!owner.items.isEmpty());
	}
}
