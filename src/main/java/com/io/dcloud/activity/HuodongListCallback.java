/*
 * Activity-tab callback for UserInfoUI. Each reply replaces the adapter with a new
 * HuodongAdapter2, makes the list visible and closes the wait indicator.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.io.dcloud.adapter.HuodongAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the activities the profile user created in the activity tab.
 */
class HuodongListCallback implements HuodongCallback.HuodongListByUserIdChanged {
	final UserInfoUI owner;

	HuodongListCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onHuodongListByUserIdChanged(List<HuodongItemModel> list) {
		// A null reply becomes an empty list, so the tab shows no rows rather than stale ones.
		owner.huodongAdapter = new HuodongAdapter2(owner.getContext2(),
				list == null ? new ArrayList<HuodongItemModel>() : list);
		owner.huodongListView.setAdapter(owner.huodongAdapter);
		owner.huodongListView.setVisibility(View.VISIBLE);
		owner.dismissWaiting();
	}
}
