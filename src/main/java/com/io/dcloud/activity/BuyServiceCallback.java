package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;

/**
 * The service order is made: it is paid next, and the result comes back to the owner.
 */
class BuyServiceCallback implements FuwuXuquCallback.FuwuXuqiuBuyReturned {
	final ServiceDetailUI owner;

	BuyServiceCallback(ServiceDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onFuwuXuqiuBuyReturned(boolean bSuccess, String orderId) {
		owner.dismissWaiting();
		if (bSuccess) {
			PayUI.startForResult(owner, orderId, ServiceDetailUI.REQUEST_CODE_CONFIRM);
		} else {
			owner.showMessage("购买失败，请稍后再试");
		}
	}
}
