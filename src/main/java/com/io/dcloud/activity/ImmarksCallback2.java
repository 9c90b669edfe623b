package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of marking the chat with the service's provider; the chat opens regardless.
 */
class ImmarksCallback2 implements CommonCallback.InsertReturn {
	final ServiceDetailUI owner;

	ImmarksCallback2(ServiceDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		LogUtil.d("clc", "immarks inserted:" + result);
	}
}
