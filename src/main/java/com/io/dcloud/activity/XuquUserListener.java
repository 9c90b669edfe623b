/*
 * Final step for XQ orders. It copies the first returned user's alias, icon, type and ids into the
 * model held by XuquOrderListener and appends the model to orderItems. When the static counters
 * show the last index, it binds a new adapter and dismisses the waiting indicator.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.adapter.UserOrderAdapter;

import java.util.List;

class XuquUserListener implements UserCallback.UserListChanged{
	final XuquOrderListener parent;
	XuquUserListener(XuquOrderListener parent){
		this.parent=parent;
	}
@Override
public void onUserListChanged(List<UserModel> result) {
	// A null or empty result leaves the model's user fields unset, but the model is still
	// appended.
	if (result != null && !result.isEmpty()) {
		UserModel user = result.get(0);
		parent.model.alias = user.alias;
		parent.model.icon = user.icon;
		parent.model.usertype_id = user.usertype_id;
		parent.model.fuwu_user_id = user.ids;
	}
	parent.parent.activity.orderItems.add(parent.model);
	// UserOrderListListener writes these static counters on each pass of its loop. For 6 details
	// they end at 5 and 6, so the adapter is rebuilt over the full list.
	if (UserDingDanUI_v2.loadedCount == UserDingDanUI_v2.totalCount - 1) {
		parent.parent.activity.orderAdapter = new UserOrderAdapter(
				parent.parent.activity.getContext2(), parent.parent.activity,
				parent.parent.activity.orderItems);
		parent.parent.activity.refreshListView.setAdapter(parent.parent.activity.orderAdapter);
		parent.parent.activity.dismissWaiting();
	}
}

}
