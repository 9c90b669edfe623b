package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

class ZhuchangUserLookupCallback implements UserCallback.UserListChanged {
	ZhuchangLookupCallback parent;

	ZhuchangUserLookupCallback(ZhuchangLookupCallback callback) {
		super();
		this.parent = callback;
	}

	@Override
	public void onUserListChanged(List<UserModel> users) {

		// Copies the first user, when the lookup found one, onto the model and appends it to the
		// host list.
		if (users != null && !users.isEmpty()) {
			parent.model.alias = users.get(0).alias;
			parent.model.icon = users.get(0).icon;
			parent.model.usertype_id = users.get(0).usertype_id;
			parent.model.fuwu_user_id = users.get(0).ids;
		}
		parent.parent.host.orderItems.add(parent.model);

		// Redraw and dialog close wait for the detail at the last loop index.
		if (UserDingDanUI.loadedCount == UserDingDanUI.totalCount - 1) {

			parent.parent.host.orderAdapter.notifyDataSetChanged();
			parent.parent.host.dismissWaiting();
		}

	}

}
