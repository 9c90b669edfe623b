package com.io.dcloud.activity;

import com.api.pluginv2.sc.SCCallback;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

/**
 * Keeps all of the user's favourites, then shows the favourite articles.
 */
class ShouChangListCallback implements SCCallback.SCChanged {
	final UserShouchangUI owner;

	ShouChangListCallback(UserShouchangUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnSCListChange(List<SCItemModel> scList) {
		owner.dismissWaiting();
		owner.scItems = scList;
		owner.loadArticleFavorites();
	}
}
