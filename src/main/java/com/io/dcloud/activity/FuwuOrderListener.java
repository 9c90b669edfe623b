/*
 * Second step in loading an FW order. It receives the service or demand record fetched for the
 * order. It then asks for the profile of that record's owner, so that FuwuUserListener can fill in
 * the shared order model and append it to the activity's list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class FuwuOrderListener implements FuwuXuquCallback.FuwuXuquChanged{
	final UserOrderListListener parent;
	final OrderCommonItemModel model;
	FuwuOrderListener(UserOrderListListener parent,OrderCommonItemModel model){
		this.parent=parent;
		this.model=model;
	}
@Override
public void OnFuwuXuquListChange(List<FuwuXuquItemModel> result) {
	// With no record there is no user to look up, so the user step runs at once with null. The
	// model is still appended, but no user fields are copied into it.
	if (result == null || result.isEmpty()) {
		new FuwuUserListener(FuwuOrderListener.this).onUserListChanged(null);
		return;
	}
	// Only the first record's user_id is used, and the access token comes from the current
	// session.
	UserManager.getSimpleUserByIds(UserSession.getAccessToken(), result.get(0).user_id, new FuwuUserListener(FuwuOrderListener.this));
}

}
