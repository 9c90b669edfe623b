package com.io.dcloud.activity;

import com.api.pluginv2.sc.SCCallback;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

/**
 * Whether the current user has collected the article: 1 collected, 0 not.
 */
class CollectStateCallback implements SCCallback.SCChanged {
	final ArticleDetailsV2 owner;

	CollectStateCallback(ArticleDetailsV2 owner) {
		this.owner = owner;
	}

	@Override
	public void OnSCListChange(List<SCItemModel> scList) {
		owner.collectState = (scList != null && !scList.isEmpty()) ? 1 : 0;
	}
}
