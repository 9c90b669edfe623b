/*
 * Checks the loaded user before opening the publish screen. It opens only when the first user's
 * isauth is "1". A null or empty list, or any other value, shows the verification prompt.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

/**
 * Publishing a service: only a verified user may publish.
 */
class UserInfoCallback implements UserCallback.UserListChanged {
	final ServiceChainListActivityUI owner;

	UserInfoCallback(ServiceChainListActivityUI owner) {
		this.owner = owner;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		if (userList != null && !userList.isEmpty() && "1".equals(userList.get(0).isauth)) {
			ServicePublishUI.start(owner.getContext2());
		} else {
			owner.showMessage("请认证专家身份后再使用发布服务功能");
		}
	}
}
