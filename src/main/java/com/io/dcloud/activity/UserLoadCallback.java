/*
 * Fills the author's name and round avatar on the topic detail screen from the first loaded user.
 * A null or empty list leaves both views as they were.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.common.booter.App;

import java.util.List;

/**
 * Shows the topic's author.
 */
class UserLoadCallback implements UserCallback.UserListChanged {
	final SheQuDetailUI owner;

	UserLoadCallback(SheQuDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		if (userList != null && !userList.isEmpty()) {
			UserModel user = userList.get(0);
			owner.authorNameText.setText(user.alias);
			// The avatar url is a fixed server prefix followed by the user's icon path.
			owner.imageLoader.displayImage("http://www.app-server.example" + user.icon, owner.avatarView,
					App.roundImageOptions);
		}
	}
}
