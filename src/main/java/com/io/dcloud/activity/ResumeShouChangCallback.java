package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.sc.SCCallback;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

/**
 * Back on the screen: with no favourites left, only the no-content hint shows.
 */
class ResumeShouChangCallback implements SCCallback.SCChanged {
	final UserShouchangUI owner;

	ResumeShouChangCallback(UserShouchangUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnSCListChange(List<SCItemModel> scList) {
		owner.dismissWaiting();
		boolean has = scList != null && !scList.isEmpty();
		owner.noContentText.setVisibility(has ? View.GONE : View.VISIBLE);
		owner.refreshListView.setVisibility(has ? View.VISIBLE : View.GONE);
	}
}
