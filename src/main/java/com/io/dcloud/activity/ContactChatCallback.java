package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.order.OrderCallback;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.manager.UserSession;

import io.rong.imkit.RongIM;

import java.util.List;

/**
 * Consulting an expert: needs an active base service, then an order that allows the chat
 * ("2"); an unpaid order ("3") goes to payment first and the chat opens on its result.
 */
class ContactChatCallback implements FuwuXuquCallback.FuwuXuquChanged, OrderCallback.ImOrderCheckReturn {
	final UserInfoUI owner;

	ContactChatCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> list) {
		if (list == null || list.isEmpty()) {
			owner.showMessage("该专家还没有开通基础服务!");
			return;
		}
		OrderManager.checkImOrder(UserSession.getAccessToken(), owner.mUserId, "0", this);
	}

	@Override
	public void onImOrderCheckReturn(boolean flag, String status, String orderId) {
		if (!flag) {
			owner.showMessage("网络异常，请稍后再试");
		} else if ("3".equals(status)) {
			PayUI.startForResult(owner, orderId, 105);
		} else if ("2".equals(status)) {
			RongIM.getInstance().startPrivateChat(owner.getContext2(), owner.mUserId, owner.user.alias);
		} else {
			owner.showMessage("专家已确认结束本次咨询服务");
		}
	}
}
