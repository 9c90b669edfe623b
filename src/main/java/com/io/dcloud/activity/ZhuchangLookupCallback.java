/*
 * Middle step for an on-site expert order: when the on-site query for one model answers, it
 * fetches that record's user through UserManager. ZhuchangUserLookupCallback then fills the model
 * from the user and adds it to the host's orderItems.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.zhuchang.ZhuchangCallback;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class ZhuchangLookupCallback implements ZhuchangCallback.ZhuchangListChanged {
	OrderDetailListCallback parent;

	OrderCommonItemModel model;

	ZhuchangLookupCallback(OrderDetailListCallback parent, OrderCommonItemModel model) {
		super();
		this.parent = parent;
		this.model = model;
	}

	@Override
	public void onZhuchangListChanged(boolean validateResult, List<ZhuchangItemModel> zhuchangItems) {

		// validateResult is ignored; an empty zhuchangItems adds the order without a user lookup.
		if (zhuchangItems == null || zhuchangItems.isEmpty()) {
			new ZhuchangUserLookupCallback(this).onUserListChanged(null);
			return;
		}
		// Only element 0 of zhuchangItems supplies the user_id.
		UserManager.getSimpleUserByIds(UserSession.getAccessToken(), zhuchangItems.get(0).user_id,
				new ZhuchangUserLookupCallback(this));

	}

}
