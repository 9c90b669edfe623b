/*
 * On click, relabels the confirm button and asks OrderManager to set the confirm status "1" on the
 * order details of the shared UserPadUI.orderModel. ConfirmOrderCallback reports the outcome.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.manager.UserSession;

class ConfirmOrderClickListener implements View.OnClickListener {
	final UserPadUI userPadUi;
	ConfirmOrderClickListener(UserPadUI userPadUi){
		this.userPadUi=userPadUi;
	}
	@Override
	public void onClick(View v) {
		userPadUi.confirmButton.setText("");

		// order_detail_ids is read from the static orderModel, so that model must be filled before
		// the button is tapped.
		OrderManager.updateQuerenStatus(UserSession.getAccessToken(), UserPadUI.orderModel.order_detail_ids, "1", new ConfirmOrderCallback(this));
	}

}
