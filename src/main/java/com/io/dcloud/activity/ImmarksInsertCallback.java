package com.io.dcloud.activity;

import com.api.core.LogUtil;
import com.api.pluginv2.common.CommonCallback;

/**
 * Result of recording the chat contact made from PublishingTransactionDetailsUI_v2; the chat
 * opens either way.
 */
class ImmarksInsertCallback implements CommonCallback.InsertReturn {
    final PublishingTransactionDetailsUI_v2 owner;

    ImmarksInsertCallback(PublishingTransactionDetailsUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        LogUtil.d("clc", "immarks insert:" + result);
    }
}
