/*
 * After an order is created, stores the success flag and the returned order ids in static
 * UserPadUI fields, then starts payment according to the screen's payType.
 */
package com.io.dcloud.activity;

import android.util.Log;

import com.api.pluginv2.common.CommonCallback;

class InsertOrderCallback implements CommonCallback.InsertOrderReturn{
	final UserPadUI userPadUi;
	InsertOrderCallback(UserPadUI userPadUi){
		this.userPadUi=userPadUi;
	}
	@Override
	public void onInsertOrderReturn(Boolean result, String order_ids) {
		UserPadUI.isSelected=result;
		UserPadUI.orderModel.order_ids=order_ids;
		Log.i("", "order_ids= "+order_ids);
		if(UserPadUI.isSelected){
			// payType 0 pays with Alipay using the price string as it is, 1 pays with WeChat, and
			// any other value does nothing.
			switch(userPadUi.payType){
			case 0:
				userPadUi.payWithAlipay(UserPadUI.orderModel.dingdan_title, "", UserPadUI.orderModel.price);
				break;
			case 1:
				// The price is converted to whole cents by truncation. For example, "12.5" becomes
				// 1250.0f and then 1250.
				userPadUi.payWithWeixin(UserPadUI.orderModel.dingdan_title, String.valueOf((int)(Float.parseFloat(UserPadUI.orderModel.price) * 100)));
				break;//微信支付
			default:
				break;
			}
		}else{
			// On failure the head button is made clickable again so the user can retry.
			userPadUi.headButton.setClickable(true);
		}
	}
}
