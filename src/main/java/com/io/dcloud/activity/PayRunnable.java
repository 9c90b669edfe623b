/*
 * Runs Alipay's blocking pay call on the thread executing this runnable, then posts the raw result
 * string to UserPadUI's payHandler as message 1.
 */
package com.io.dcloud.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

class PayRunnable implements Runnable {
	final UserPadUI userPadUi;
	final String orderInfo;
	PayRunnable(UserPadUI userPadUi,String orderInfo){
		this.userPadUi=userPadUi;
		this.orderInfo=orderInfo;
	}
	@Override
	public void run() {
		// 构造PayTask 对象
		PayTask  alipay = new PayTask(userPadUi);
		// 调用支付接口，获取支付结果
		String result = alipay.pay(orderInfo);

		// The result is sent through the Handler so it is parsed and shown on the handler's thread
		// rather than the worker thread.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = result;
		userPadUi.payHandler.sendMessage(msg);
	}
}
