/*
 * Handles the reply to the verification submit. The submit button is enabled again first, so the
 * user can retry after a failure, and only success closes the screen.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of submitting the verification form.
 */
class UserAddAuthCallback implements CommonCallback.InsertReturn {
	final UserRenZhengUI owner;

	UserAddAuthCallback(UserRenZhengUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.submitButton.setEnabled(true);
		if (result) {
			owner.showMessage("提交成功，请等待审核");
			owner.finish();
		} else {
			owner.showMessage("提交失败，请稍后再试");
		}
	}
}
