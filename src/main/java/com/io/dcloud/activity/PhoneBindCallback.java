/*
 * Listens to the verification dialog and then takes the answer of the phone update. On confirm the
 * phone is kept and stored on the user; on success the session user gets it and UserInfoUI opens
 * the contact chat. Any other dialog result sends nothing.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.dialog.PhoneVerificationDialog;
import com.io.dcloud.manager.UserSession;

/**
 * Binds the verified phone to the user, then goes on to the consultation.
 */
class PhoneBindCallback implements PhoneVerificationDialog.VerifyCallback, CommonCallback.InsertReturn {
	final UserInfoUI owner;
	/**
	 * The confirmed phone, kept until the update answers.
	 */
	String phone;

	PhoneBindCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int result, String phone) {
		if (result == PhoneVerificationDialog.RESULT_CONFIRM) {
			this.phone = phone;
			UserManager.updateUserPhone(UserSession.getAccessToken(), UserSession.getUser().ids, phone, this);
		}
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (result) {
			UserSession.getUser().phone = phone;
			owner.showMessage("绑定手机号成功");
			owner.showContactChat();
		} else {
			owner.showMessage("绑定手机号失败");
		}
	}
}
