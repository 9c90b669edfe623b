package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * The order of an accepted answer is made: PayUI pays it and answers TiwenDetailUI.REQUEST_PAY.
 */
class AcceptOrderCallback implements CommonCallback.InsertOrderReturn {
	final TiwenDetailUI owner;

	AcceptOrderCallback(TiwenDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertOrderReturn(Boolean result, String orderId) {
		owner.dismissWaiting();
		if (result) {
			owner.payingOrderId = orderId;
			PayUI.startForResult(owner, orderId, TiwenDetailUI.REQUEST_PAY);
		} else {
			owner.showMessage("采纳失败，请稍后再试");
		}
	}
}
