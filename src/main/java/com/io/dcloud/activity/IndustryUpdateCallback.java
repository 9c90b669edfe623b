/*
 * Reacts to storing the industry and position picked into the shared ViewUtils2 slots. On success
 * it copies both codes into the session user and shows the picked name in two views.
 */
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
		return ViewUtils2.getIndustryName();
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (result) {
			UserSession.getUser().hy_id = ViewUtils2.getIndustryCode();
			UserSession.getUser().zw_id = ViewUtils2.getPositionCode();
			// Both views get the industry name from pickedName, not the position name.
			owner.zhiweiEdit.setText(pickedName());
			owner.positionTextView.setText(pickedName());
			owner.showMessage("修改成功");
		} else {
			owner.showMessage("修改失败");
		}
		// The slots are cleared on success and on failure alike, so the next pick starts with
		// empty slots.
		ViewUtils2.setIndustryCode("");
		ViewUtils2.setIndustryName("");
		ViewUtils2.setPositionCode("");
		ViewUtils2.setPositionName("");
	}
}
