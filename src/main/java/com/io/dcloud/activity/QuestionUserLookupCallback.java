package com.io.dcloud.activity;

import android.util.Log;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;

import java.util.List;

class QuestionUserLookupCallback implements UserCallback.UserListChanged {
	QuestionLookupCallback parent;

	QuestionUserLookupCallback(QuestionLookupCallback questionLookupCallback) {
		super();
		this.parent = questionLookupCallback;
	}

	@Override
	public void onUserListChanged(List<UserModel> users) {
		// The first user's fields, when the lookup found one, fill the model, which is then
		// appended to the host list.
		if (users != null && !users.isEmpty()) {
			parent.model.alias = users.get(0).alias;
			parent.model.icon = users.get(0).icon;
			parent.model.usertype_id = users.get(0).usertype_id;
			parent.model.fuwu_user_id = users.get(0).ids;
		}
		parent.parent.host.orderItems.add(parent.model);

		// Only the row matching the last loop index triggers the redraw and closes the dialog.
		if (UserDingDanUI.loadedCount == UserDingDanUI.totalCount - 1) {

			Log.i("", "************last");
			parent.parent.host.orderAdapter.notifyDataSetChanged();
			parent.parent.host.dismissWaiting();
		}

	}

}
