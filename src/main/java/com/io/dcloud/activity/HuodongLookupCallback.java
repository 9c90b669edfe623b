/*
 * Middle step for an activity order: when the activity query for one model answers, it looks up
 * the activity's user through UserManager. HuodongUserLookupCallback then copies that user onto
 * the model and adds the model to the host's orderItems.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class HuodongLookupCallback implements HuodongCallback.HuodongListChanged {
	OrderDetailListCallback parent;

	OrderCommonItemModel model;

	HuodongLookupCallback(OrderDetailListCallback parent, OrderCommonItemModel model) {
		super();
		this.parent = parent;
		this.model = model;
	}

	/**
	 * systemTime is not used by this step.
	 */
	@Override
	public void onHuodongListChanged(List<HuodongItemModel> huodongItems, String systemTime) {
		// Reads element 0 only; an empty list adds the order without a user lookup.
		if (huodongItems == null || huodongItems.isEmpty()) {
			new HuodongUserLookupCallback(this).onUserListChanged(null);
			return;
		}
		// The user is found by the activity record's user_id.
		UserManager.getSimpleUserByIds(UserSession.getAccessToken(), huodongItems.get(0).user_id,
				new HuodongUserLookupCallback(this));

	}

}
