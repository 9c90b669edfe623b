/*
 * Chains two steps for ServiceDetailUI. A phone confirmed in the verification dialog is first
 * bound to the user. Only when that succeeds is the session updated and the purchase sent, and
 * BuyServiceCallback handles its result.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquManager;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Binds the verified phone to the user, then buys the service.
 */
class BuyDialogCallback implements PhoneVerificationDialog.VerifyCallback, CommonCallback.InsertReturn {
	final ServiceDetailUI owner;
	/**
	 * Kept between the two callbacks, so the session gets the number that was actually bound.
	 */
	String phone;

	BuyDialogCallback(ServiceDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int result, String phone) {
		// Any other dialog result ends the flow without a request.
		if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
			this.phone = phone;
			UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids, phone, this);
		}
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (!result) {
			owner.showMessage("绑定手机号失败");
			return;
		}
		UserSession.getUser().phone = phone;
		// The waiting message is shown only for the purchase request; the phone binding runs
		// without it.
		owner.setWaitingMessage("");
		FuwuXuquManager.buyFw(UserSession.getAccessToken(), owner.item.ids, new BuyServiceCallback(owner));
	}
}
