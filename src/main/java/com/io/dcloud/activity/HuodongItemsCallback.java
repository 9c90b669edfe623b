/*
 * Shared list callback for UserShouchangUI, where append() picks between replacing and appending.
 * The base returns false, so HuodongRefreshCallback rebuilds the list, while
 * HuodongLoadMoreCallback returns true and adds to it.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.adapter.HuodongShouchangAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the first page of favourite activities. The load-more sibling adds its page instead.
 */
class HuodongItemsCallback implements HuodongCallback.HuodongListChanged {
	final UserShouchangUI owner;

	HuodongItemsCallback(UserShouchangUI owner) {
		this.owner = owner;
	}

	boolean append() {
		return false;
	}

	@Override
	public void onHuodongListChanged(List<HuodongItemModel> list, String system_time) {
		owner.dismissWaiting();
		// loadedCount is the size of this reply only, and 0 for null.
		owner.loadedCount = list == null ? 0 : list.size();
		// An append still rebuilds when no list or adapter exists yet, so an early load-more acts
		// like a first page. Every rebuild resets pageOffset to 0.
		if (!append() || owner.huodongItems == null || owner.huodongAdapter == null) {
			owner.pageOffset = 0;
			owner.huodongItems = new ArrayList<HuodongItemModel>();
			owner.huodongAdapter = new HuodongShouchangAdapter(owner.getContext2(), owner.huodongItems);
			owner.refreshListView.setAdapter(owner.huodongAdapter);
		}
		if (list != null) {
			owner.huodongItems.addAll(list);
		}
		owner.huodongAdapter.notifyDataSetChanged();
		// The empty-state text and the list swap visibility based on the total, not on this reply.
		boolean has = !owner.huodongItems.isEmpty();
		owner.noContentText.setVisibility(has ? View.GONE : View.VISIBLE);
		owner.refreshListView.setVisibility(has ? View.VISIBLE : View.GONE);
	}
}
