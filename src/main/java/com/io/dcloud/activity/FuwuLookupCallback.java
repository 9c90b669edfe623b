/*
 * Middle step for a service order: receives the service record queried for one model and asks
 * UserManager for that record's owner. It passes a FuwuUserLookupCallback, which copies the user
 * onto the model and appends it to the host's orderItems.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class FuwuLookupCallback implements FuwuXuquCallback.FuwuXuquChanged {
	OrderDetailListCallback parent;
	OrderCommonItemModel model;

	FuwuLookupCallback(OrderDetailListCallback callback, OrderCommonItemModel model) {
		super();
		this.parent = callback;
		this.model = model;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> fuwuxuqiuItems) {
		// Element 0 is required; an empty result adds the order without a user lookup.
		if (fuwuxuqiuItems == null || fuwuxuqiuItems.isEmpty()) {
			new FuwuUserLookupCallback(this).onUserListChanged(null);
			return;
		}
		// The model travels inside this callback; the user step reaches it through its parent
		// field.
		UserManager.getSimpleUserByIds(UserSession.getAccessToken(), fuwuxuqiuItems.get(0).user_id,
				new FuwuUserLookupCallback(this));
	}

}
