/*
 * Uses the first user of the lookup, compared by ids with the session user, to show or hide
 * UserInfoUI's common button.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * Offers "publish activity" only on one's own profile, and not to individual users (type 04).
 */
class HuodongUserCallback implements UserCallback.UserListChanged {
	final UserInfoUI owner;

	HuodongUserCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		// When no user is returned, the button is left as it was.
		if (userList == null || userList.isEmpty()) {
			return;
		}
		UserModel model = userList.get(0);
		boolean own = UserSession.getUser().ids.equals(model.ids);
		// The button is visible only when both conditions hold; for example, one's own profile
		// with type 04 stays hidden.
		owner.commonButton.setVisibility(own && !"04".equals(model.usertype_id) ? View.VISIBLE : View.GONE);
	}
}
