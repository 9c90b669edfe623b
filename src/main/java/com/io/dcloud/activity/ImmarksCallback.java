package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of recording the chat contact made from DemandDetailUI; the chat opens either way.
 */
class ImmarksCallback implements CommonCallback.InsertReturn {
	final DemandDetailUI owner;

	ImmarksCallback(DemandDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		LogUtil.d("clc", "immarks insert:" + result);
	}
}
