/*
 * Middle step for a consultation order: receives the consultation record queried for one model and
 * requests its owner from UserManager. ZixunUserLookupCallback then copies the user onto the model
 * and appends it to the host's orderItems.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class ZixunLookupCallback implements FuwuXuquCallback.FuwuXuquChanged {
	OrderDetailListCallback parent;
	OrderCommonItemModel model;

	ZixunLookupCallback(OrderDetailListCallback orderDetailListCallback, OrderCommonItemModel model) {
		super();
		parent = orderDetailListCallback;
		this.model = model;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> fuwuXuquItems) {
		// Element 0 is required; an empty result adds the order without a user lookup.
		if (fuwuXuquItems == null || fuwuXuquItems.isEmpty()) {
			new ZixunUserLookupCallback(this).onUserListChanged(null);
			return;
		}
		// The owner is found by the consultation record's user_id.
		UserManager.getSimpleUserByIds(UserSession.getAccessToken(), fuwuXuquItems.get(0).user_id,
				new ZixunUserLookupCallback(this));
	}
}
