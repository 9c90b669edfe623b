package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

/**
 * Activating the base service: only a verified user may set a price for it.
 */
class NoActivateUserCallback implements UserCallback.UserListChanged {
	final UserInfoUI owner;

	NoActivateUserCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		if (userList == null || userList.isEmpty()) {
			owner.showMessage("网络异常，请稍后再试");
		} else if ("1".equals(userList.get(0).isauth)) {
			owner.showBaseServicePriceEditor();
		} else {
			owner.showMessage("请认证专家身份后再开通基础服务");
		}
	}
}
