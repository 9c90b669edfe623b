package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of counting a view of a startup project; nothing is shown.
 */
class SearchNumCallback2 implements CommonCallback.InsertReturn {
    final ProjectDetailsUI_v2 owner;

    SearchNumCallback2(ProjectDetailsUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        LogUtil.d("clc", "view count updated:" + result);
    }
}
