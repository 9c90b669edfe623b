package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of invalidating the user's expert-field links; only logged.
 */
class ZzlyInvalidateCallback implements CommonCallback.InsertReturn {
	@Override
	public void onInsertReturn(Boolean result) {
		LogUtil.d("clc", "user_zzly_ref invalidated: " + result);
	}
}
