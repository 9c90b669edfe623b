/*
 * Handles the answer to submitting a referral; on success it reports it and closes the screen.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of the submit of PublishReferrerActivityUI.
 */
class ReferrerInsertCallback implements CommonCallback.InsertReturn {
    final PublishReferrerActivityUI owner;

    ReferrerInsertCallback(PublishReferrerActivityUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // A null or false result keeps the screen open for another try.
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("推荐成功");
            owner.finish();
        } else {
            owner.showMessage("提交失败，请稍后再试");
        }
    }
}
