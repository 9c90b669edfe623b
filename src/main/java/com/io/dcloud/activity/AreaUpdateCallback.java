package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.manager.UserSession;

/**
 * Shows the area picked in the area selector once the server has stored it.
 */
class AreaUpdateCallback implements CommonCallback.InsertReturn {
	final UserInfoUI owner;

	AreaUpdateCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		if (result) {
			UserSession.getUser().area_id = ViewUtils2.getSelectedAreaId();
			owner.suozaidiEdit.setText(ViewUtils2.getSelectedAreaName());
			owner.addressTextView.setText(ViewUtils2.getSelectedAreaName());
			owner.showMessage("修改成功");
		} else {
			owner.showMessage("修改失败");
		}
	}
}
