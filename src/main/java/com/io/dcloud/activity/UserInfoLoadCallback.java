package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

/**
 * Keeps the loaded profile and fills the views from it.
 */
class UserInfoLoadCallback implements UserCallback.UserListChanged {
	final UserInfoUI owner;

	UserInfoLoadCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		if (userList != null && !userList.isEmpty()) {
			owner.user = userList.get(0);
			owner.showUser();
		}
	}
}
