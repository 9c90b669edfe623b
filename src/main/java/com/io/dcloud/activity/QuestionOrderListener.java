/*
 * Second step in loading a TW order. When the question lookup returns, it starts the user lookup
 * whose listener fills the order model and appends it to the activity's list.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class QuestionOrderListener implements QuestionCallback.QuestionChanged{
	final UserOrderListListener parent;
	/**
	 * This is the whole page of order details that UserOrderListListener received, not just the
	 * detail this model came from.
	 */
	final List<OrderDetailItemModel> items;
	final OrderCommonItemModel model ;
	QuestionOrderListener(UserOrderListListener parent,List<OrderDetailItemModel> result,OrderCommonItemModel model){
		this.parent=parent;
		items=result;
		this.model=model;
	}

@Override
public void onQuestionListChanged(List<QuestionItemModel> result) {
		// The user id comes from the first detail of the stored page, not from the returned
		// questions. The lookup therefore runs even when the question result is empty, and it
		// requires the stored page to have at least one detail.
		UserManager.getSimpleUserByIds(UserSession.getAccessToken(), items.get(0).user_id, new QuestionUserListener(this));
}

}
