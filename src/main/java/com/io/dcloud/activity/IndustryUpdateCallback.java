package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.manager.UserSession;

/**
 * Shows the industry picked in the selector once the server has stored it, then clears the
 * selector's slots.
 */
class IndustryUpdateCallback implements CommonCallback.InsertReturn {
	final UserInfoUI owner;

	IndustryUpdateCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	String pickedName() {
		return ViewUtils2.getStoredValue5();
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (result) {
			UserSession.getUser().hy_id = ViewUtils2.getStoredValue4();
			UserSession.getUser().zw_id = ViewUtils2.getStoredValue6();
			owner.zhiweiEdit.setText(pickedName());
			owner.positionTextView.setText(pickedName());
			owner.showMessage("修改成功");
		} else {
			owner.showMessage("修改失败");
		}
		ViewUtils2.setStoredValue4("");
		ViewUtils2.setStoredValue5("");
		ViewUtils2.setStoredValue6("");
		ViewUtils2.setStoredValue7("");
	}
}
