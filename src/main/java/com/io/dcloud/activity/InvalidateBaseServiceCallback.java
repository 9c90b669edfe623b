/*
 * Reports whether closing the base service worked and, only on success, reloads the base service
 * list of UserInfoUI.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

class InvalidateBaseServiceCallback implements CommonCallback.InsertReturn {
	final UserInfoUI owner;

	InvalidateBaseServiceCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.showMessage(result ? "基础服务已关闭" : "关闭失败");
		if (result) {
			owner.loadBaseFuwuList();
		}
	}
}
