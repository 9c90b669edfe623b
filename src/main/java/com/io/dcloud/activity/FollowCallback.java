/*
 * Follows in two steps. OnGZListChange receives the existing follow rows between the session user
 * and the profile user, whose id comes from the intent extra "ids". updateGZ or insertGZ then
 * reports back through onInsertReturn on this same instance.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.gz.GZCallback;
import com.api.pluginv2.gz.GZItemModel;
import com.api.pluginv2.gz.GZManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * Follows the profile user: an earlier (cancelled) follow row is made valid again, otherwise a
 * new row is inserted.
 */
class FollowCallback implements GZCallback.GZChanged, CommonCallback.InsertReturn {
	final UserInfoUI owner;

	FollowCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnGZListChange(List<GZItemModel> dataList) {
		String userIdTo = owner.getIntent().getStringExtra("ids");
		String userIdFrom = UserSession.getUser().ids;
		// A null list is treated as a failed lookup and goes through the same failure path as a
		// failed insert.
		if (dataList == null) {
			onInsertReturn(false);
		} else if (!dataList.isEmpty()) {
			GZManager.updateGZ(UserSession.getAccessToken(), userIdTo, userIdFrom, "1", 1, this);
		} else {
			GZItemModel model = new GZItemModel();
			model.user_id_to = userIdTo;
			model.user_id_from = userIdFrom;
			model.isvalid = "1";
			GZManager.insertGZ(UserSession.getAccessToken(), model, userIdTo, this);
		}
	}

	@Override
	public void onInsertReturn(Boolean result) {
		// Re-enables the follow button whatever the outcome.
		owner.followTextView.setClickable(true);
		if (result) {
			owner.followTextView.setText("取消关注");
			owner.showMessage("关注成功");
		} else {
			owner.showMessage("关注失败");
		}
	}
}
