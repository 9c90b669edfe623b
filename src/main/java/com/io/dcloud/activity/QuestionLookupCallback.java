/*
 * Middle step for a question order: when the question query answers, it requests a user through
 * UserManager. QuestionUserLookupCallback then fills this model from that user and appends it to
 * the host order list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class QuestionLookupCallback implements QuestionCallback.QuestionChanged {
	OrderDetailListCallback parent;
	List orderDetails;
	OrderCommonItemModel model;

	QuestionLookupCallback(OrderDetailListCallback parent, List orderDetails, OrderCommonItemModel model) {
		super();
		this.parent = parent;
		this.orderDetails = orderDetails;
		this.model = model;
	}

	/**
	 * questionItems is not read. The user id comes from element 0 of the order-detail list, which
	 * must therefore be non-empty.
	 */
	@Override
	public void onQuestionListChanged(List<QuestionItemModel> questionItems) {
		// 对于问答检索
		UserManager.getSimpleUserByIds(UserSession.getAccessToken(),
				((OrderDetailItemModel) orderDetails.get(0)).user_id, new QuestionUserLookupCallback(this));
	}

}
