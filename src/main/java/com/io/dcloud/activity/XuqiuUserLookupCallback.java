package com.io.dcloud.activity;

import android.util.Log;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

class XuqiuUserLookupCallback implements UserCallback.UserListChanged {
	XuqiuLookupCallback parent;

	XuqiuUserLookupCallback(XuqiuLookupCallback xuqiuLookupCallback) {
		super();
		parent = xuqiuLookupCallback;
	}

	@Override
	public void onUserListChanged(List<UserModel> users) {

		// The first user's fields, when the lookup found one, fill the model before it is appended
		// to the host list.
		if (users != null && !users.isEmpty()) {
			parent.model.alias = users.get(0).alias;
			parent.model.icon = users.get(0).icon;
			parent.model.usertype_id = users.get(0).usertype_id;
			parent.model.fuwu_user_id = users.get(0).ids;
		}
		parent.parent.host.orderItems.add(parent.model);
		// The redraw and dialog close happen only when the static counter marks the final detail.
		if (UserDingDanUI.loadedCount == UserDingDanUI.totalCount - 1) {

			Log.i("", "************last");
			parent.parent.host.orderAdapter.notifyDataSetChanged();
			parent.parent.host.dismissWaiting();
		}

	}

}
