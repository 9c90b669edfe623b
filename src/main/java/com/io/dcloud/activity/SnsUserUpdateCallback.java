package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.manager.UserSession;

/**
 * The SNS user's identity and industry are stored: the session user gets them too.
 */
class SnsUserUpdateCallback implements CommonCallback.InsertReturn {
	final RegisterUI owner;

	SnsUserUpdateCallback(RegisterUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (result) {
			UserSession.getUser().usertype_id = owner.identityType;
			UserSession.getUser().hy_id = owner.parentCode;
			UserSession.getUser().zw_id = owner.subCode;
			owner.checkIdentityAndProceed();
		} else {
			owner.showMessage("提交失败，请稍后再试");
		}
	}
}
