/*
 * Handles the reply to collecting PolicyDetails. Only an explicit TRUE sets collectStatus to 1;
 * false or null leave it unchanged and show a retry message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

class CollectInsertCallback implements CommonCallback.InsertReturn {
	final PolicyDetails owner;

	CollectInsertCallback(PolicyDetails owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.dismissWaiting();
		if (Boolean.TRUE.equals(result)) {
			owner.collectStatus = 1;
			owner.showMessage("收藏成功");
		} else {
			owner.showMessage("收藏失败，请稍后再试");
		}
	}
}
