/*
 * Middle step for a need order: receives the need record queried for one model and asks
 * UserManager for its owner. XuqiuUserLookupCallback then copies the user onto the model and
 * appends it to the host's orderItems.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class XuqiuLookupCallback implements FuwuXuquCallback.FuwuXuquChanged {
	OrderDetailListCallback parent;
	OrderCommonItemModel model;

	XuqiuLookupCallback(OrderDetailListCallback callback, OrderCommonItemModel model) {
		super();
		parent = callback;
		this.model = model;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> fuwuXuquItems) {
		// Only element 0 is used; an empty result adds the order without a user lookup.
		if (fuwuXuquItems == null || fuwuXuquItems.isEmpty()) {
			new XuqiuUserLookupCallback(this).onUserListChanged(null);
			return;
		}
		// The owner is looked up by the need record's user_id.
		UserManager.getSimpleUserByIds(UserSession.getAccessToken(), fuwuXuquItems.get(0).user_id,
				new XuqiuUserLookupCallback(this));
	}

}
