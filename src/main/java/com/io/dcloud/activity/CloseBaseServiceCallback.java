/*
 * Receives the user's base-service list. A non-empty list means a service is active, and it is
 * invalidated; an empty or null list only shows a message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;

import java.util.List;

/**
 * Closes the base service if one is active.
 */
class CloseBaseServiceCallback implements FuwuXuquCallback.FuwuXuquChanged {
	final UserInfoUI owner;

	CloseBaseServiceCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> list) {
		if (list != null && !list.isEmpty()) {
			owner.invalidateBaseService();
		} else {
			owner.showMessage("您还没有开通基础服务");
		}
	}
}
