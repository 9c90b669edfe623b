/*
 * Any non-empty user reply opens the demand publish screen; the returned user data itself is not
 * read. A null or empty reply is reported as a network failure.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

/**
 * Publishing a demand once the current user is loaded.
 */
class DemandUserCallback implements UserCallback.UserListChanged {
	final ServiceChainPersonDemandUI owner;

	DemandUserCallback(ServiceChainPersonDemandUI owner) {
		this.owner = owner;
	}

	@Override
	public void onUserListChanged(List<UserModel> userList) {
		if (userList == null || userList.isEmpty()) {
			owner.showMessage("网络异常，请稍后再试");
		} else {
			DemandPublishUI.startPublish(owner.getContext2());
		}
	}
}
