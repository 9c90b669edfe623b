/*
 * Service-tab callback for UserInfoUI. Each reply builds a fresh FuwuXuquAdapter that replaces any
 * earlier one, then closes the wait indicator.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.adapter.FuwuXuquAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the profile user's services in the service tab.
 */
class FuwuListCallback implements FuwuXuquCallback.FuwuXuquChanged {
	final UserInfoUI owner;

	FuwuListCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> list) {
		// A null list becomes an empty one, so the tab shows no rows instead of old ones.
		owner.fuwuAdapter = new FuwuXuquAdapter(owner.getContext2(),
				list == null ? new ArrayList<FuwuXuquItemModel>() : list);
		owner.fuwuListView.setAdapter(owner.fuwuAdapter);
		owner.dismissWaiting();
	}
}
