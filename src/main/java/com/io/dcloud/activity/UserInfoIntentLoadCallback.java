package com.io.dcloud.activity;

import com.api.pluginv2.user.UserModel;

import java.util.List;

/**
 * Same as UserInfoLoadCallback, and closes the waiting dialog opened by loadUserFromIntent.
 */
class UserInfoIntentLoadCallback extends UserInfoLoadCallback {
	UserInfoIntentLoadCallback(UserInfoUI owner) {
		super(owner);
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		super.onUserListChanged(userList);
		owner.dismissWaiting();
	}
}
