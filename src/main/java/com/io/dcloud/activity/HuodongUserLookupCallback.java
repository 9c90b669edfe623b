package com.io.dcloud.activity;

import android.util.Log;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

class HuodongUserLookupCallback implements UserCallback.UserListChanged {
	HuodongLookupCallback parent;

	HuodongUserLookupCallback(HuodongLookupCallback huodongLookupCallback) {
		super();
		this.parent = huodongLookupCallback;
	}

	@Override
	public void onUserListChanged(List<UserModel> users) {

		// The first user's fields, when the lookup found one, are copied onto the model before it
		// is added to the host list.
		if (users != null && !users.isEmpty()) {
			parent.model.alias = users.get(0).alias;
			parent.model.icon = users.get(0).icon;
			parent.model.usertype_id = users.get(0).usertype_id;
			parent.model.fuwu_user_id = users.get(0).ids;
		}
		parent.parent.host.orderItems.add(parent.model);

		// The list is redrawn and the dialog closed only when the static counter marks the last
		// detail.
		if (UserDingDanUI.loadedCount == UserDingDanUI.totalCount - 1) {
			Log.i("", "************last");

			parent.parent.host.orderAdapter.notifyDataSetChanged();
			parent.parent.host.dismissWaiting();
		}

	}

}
