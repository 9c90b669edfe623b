/*
 * Ends the payment flow once the server answers the order-status update. On success it notifies
 * the static UserPadUI.payCallback, or shows a toast if none is set, and then closes the pad
 * screen. On failure it shows a message and the screen stays open.
 */
package com.io.dcloud.activity;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;

class PayStatusCallback implements CommonCallback.InsertReturn{
	final PayResultHandler handler;
	final String resultStatus;
	PayStatusCallback(PayResultHandler handler,String resultStatus){
		this.handler=handler;
		this.resultStatus=resultStatus;
	}
	@Override
	public void onInsertReturn(Boolean result) {
		if(result){
			if(UserPadUI.payCallback!=null){
				UserPadUI.payCallback.onPaySuccess(resultStatus);
			}
			else {
				Toast.makeText(handler.userPadUi, "", Toast.LENGTH_SHORT).show();
			}

			// finish runs after either success branch, whether or not a payCallback was
			// registered.
			handler.userPadUi.finish();
		}else {
			handler.userPadUi.showMessage((CharSequence) "");
		}
	}

}
