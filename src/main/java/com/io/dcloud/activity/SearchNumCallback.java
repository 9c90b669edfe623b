package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of counting a view of a startup space; nothing is shown.
 */
class SearchNumCallback implements CommonCallback.InsertReturn {
	final EnterpriseDetailsUI_v2 owner;

	SearchNumCallback(EnterpriseDetailsUI_v2 owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		LogUtil.d("clc", "view count updated:" + result);
	}
}
