package com.io.dcloud.activity;

import com.api.pluginv2.gz.GZCallback;
import com.api.pluginv2.gz.GZItemModel;

import java.util.List;

/**
 * Labels the follow button from the valid follow rows between the session user and the profile.
 */
class FollowStateCallback implements GZCallback.GZChanged {
	final UserInfoUI owner;

	FollowStateCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnGZListChange(List<GZItemModel> dataList) {
		owner.followTextView.setText(dataList != null && !dataList.isEmpty() ? "取消关注" : "+ 关注");
	}
}
