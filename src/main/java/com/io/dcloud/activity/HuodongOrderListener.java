/*
 * Second step in loading an HD order. It receives the activity record fetched by id. It then
 * requests the profile of the record's owner, and HuodongUserListener fills in the shared order
 * model and appends it to the activity's list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class HuodongOrderListener implements HuodongCallback.HuodongListChanged{
	final UserOrderListListener parent;
	final OrderCommonItemModel model;
	HuodongOrderListener(UserOrderListListener parent,OrderCommonItemModel model){
		this.parent=parent;
		this.model=model;
	}
@Override
public void onHuodongListChanged(List<HuodongItemModel> result, String systemTime) {
	// An empty or null result still reaches the user step, with null, so the order is appended
	// without user fields.
	if (result == null || result.isEmpty()) {
		new HuodongUserListener(this).onUserListChanged(null);
		return;
	}
	// The owner is taken from the first returned record only.
	UserManager.getSimpleUserByIds(UserSession.getAccessToken(), result.get(0).user_id, new HuodongUserListener(this));
}

}
