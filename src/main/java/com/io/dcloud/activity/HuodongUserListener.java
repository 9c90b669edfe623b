/*
 * Final step for HD orders. It copies the first user's alias, icon, type and ids into the model
 * held by HuodongOrderListener and appends that model to orderItems. On the last index it rebuilds
 * the adapter and dismisses the waiting indicator.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.adapter.UserOrderAdapter;

import java.util.List;

class HuodongUserListener implements UserCallback.UserListChanged{
	final HuodongOrderListener parent;
	HuodongUserListener(HuodongOrderListener huodongOL) {
		parent=huodongOL;
	}
@Override
public void onUserListChanged(List<UserModel> result) {
	// Without a user the copy is skipped, but the model is still appended below.
	if (result != null && !result.isEmpty()) {
		parent.model.alias = result.get(0).alias;
		parent.model.icon = result.get(0).icon;
		parent.model.usertype_id = result.get(0).usertype_id;
		parent.model.fuwu_user_id = result.get(0).ids;
	}
	parent.parent.activity.orderItems.add(parent.model);

	// The test reads the static counters that UserOrderListListener writes on each loop pass.
	// After a page of 5 details they read 4 and 5, and the adapter is rebuilt over the whole
	// orderItems list.
	if (UserDingDanUI_v2.loadedCount == UserDingDanUI_v2.totalCount - 1) {
		parent.parent.activity.orderAdapter = new UserOrderAdapter(
				parent.parent.activity.getContext2(), parent.parent.activity,
				parent.parent.activity.orderItems);
		parent.parent.activity.refreshListView.setAdapter(parent.parent.activity.orderAdapter);
		parent.parent.activity.dismissWaiting();
	}
}

}
