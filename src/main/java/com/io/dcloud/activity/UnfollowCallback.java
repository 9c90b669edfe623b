/*
 * Handles the reply to an unfollow request. The follow button becomes clickable again before the
 * result is checked, so it also recovers after a failure.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

class UnfollowCallback implements CommonCallback.InsertReturn {
	final UserInfoUI owner;

	UnfollowCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.followTextView.setClickable(true);
		if (result) {
			owner.followTextView.setText("+ 关注");
			owner.showMessage("取消关注成功");
		} else {
			owner.showMessage("取消关注失败");
		}
	}
}
