package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

/**
 * Experts of the article's field: when there are any, the float button and the drawer show them.
 */
class ExpertsCallback implements UserCallback.UserListChanged {
	final ArticleDetailsV2 owner;

	ExpertsCallback(ArticleDetailsV2 owner) {
		this.owner = owner;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		if (userList != null && !userList.isEmpty()) {
			owner.showFloatView();
			owner.showExperts(userList);
		}
	}
}
