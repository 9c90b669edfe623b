/*
 * Replaces the demand tab's adapter on every reply. A null list becomes an empty one, so the tab
 * is cleared rather than left as it was. Unlike the column tab, no waiting dialog is closed here.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.adapter.FuwuXuquAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the profile user's demands in the demand tab.
 */
class XuquListCallback implements FuwuXuquCallback.FuwuXuquChanged {
	final UserInfoUI owner;

	XuquListCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> list) {
		owner.xuqiuAdapter = new FuwuXuquAdapter2(owner.getContext2(),
				list == null ? new ArrayList<FuwuXuquItemModel>() : list);
		owner.xuqiuListView.setAdapter(owner.xuqiuAdapter);
	}
}
