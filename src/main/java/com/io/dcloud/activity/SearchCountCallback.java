package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of counting a view of an open lab; nothing is shown.
 */
class SearchCountCallback implements CommonCallback.InsertReturn {
    final LaboratoryDetailsUI_v2 owner;

    SearchCountCallback(LaboratoryDetailsUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        LogUtil.d("clc", "view count updated:" + result);
    }
}
