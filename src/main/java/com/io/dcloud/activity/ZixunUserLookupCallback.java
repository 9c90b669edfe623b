package com.io.dcloud.activity;

import android.util.Log;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

class ZixunUserLookupCallback implements UserCallback.UserListChanged {
	ZixunLookupCallback parent;

	ZixunUserLookupCallback(ZixunLookupCallback zixunLookupCallback) {
		super();
		parent = zixunLookupCallback;
	}

	@Override
	public void onUserListChanged(List<UserModel> users) {

		// The model takes the first user's fields, when the lookup found one, and is then appended
		// to the host list.
		if (users != null && !users.isEmpty()) {
			parent.model.alias = users.get(0).alias;
			parent.model.icon = users.get(0).icon;
			parent.model.usertype_id = users.get(0).usertype_id;
			parent.model.fuwu_user_id = users.get(0).ids;
		}
		parent.parent.host.orderItems.add(parent.model);

		// The list is refreshed and the dialog closed only for the detail at the last loop index.
		if (UserDingDanUI.loadedCount == UserDingDanUI.totalCount - 1) {

			Log.i("", "************last");

			parent.parent.host.orderAdapter.notifyDataSetChanged();
			parent.parent.host.dismissWaiting();
		}
	}

}
