package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of counting a view of a service; nothing is shown.
 */
class SearchNumCallback3 implements CommonCallback.InsertReturn {
	final ServiceDetailUI owner;

	SearchNumCallback3(ServiceDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		LogUtil.d("clc", "view count updated:" + result);
	}
}
