/*
 * Second step in loading a ZC order. It receives the venue record fetched by id and requests the
 * profile of its owner, and ZhuchangUserListener then fills the order model and appends it to the
 * activity's list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class ZhuchangOrderListener implements ZhuchangCallback.ZhuchangListChanged{
	final UserOrderListListener parent;
	final OrderCommonItemModel model;
	ZhuchangOrderListener(UserOrderListListener parent,OrderCommonItemModel model){
		this.parent=parent;
		this.model=model;
	}
@Override
public void onZhuchangListChanged(boolean changed,
		List<ZhuchangItemModel> result) {
	// An empty or null result still hands over to the user step with null, so the order is
	// appended without user fields.
	if (result == null || result.isEmpty()) {
		new ZhuchangUserListener(this).onUserListChanged(null);
		return;
	}
	// The owner is taken from the first returned record, using the session's access token.
	UserManager.getSimpleUserByIds(UserSession.getAccessToken(), result.get(0).user_id, new ZhuchangUserListener(this));
}

}
