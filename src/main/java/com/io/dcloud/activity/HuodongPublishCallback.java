/*
 * Closes HuodongPublishUI after a true result, with the pending-approval message. On a false or
 * null result it stays open for another try and shows a failure message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * The activity of HuodongPublishUI is sent for approval.
 */
class HuodongPublishCallback implements CommonCallback.InsertReturn {
    final HuodongPublishUI owner;

    HuodongPublishCallback(HuodongPublishUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("发布成功，请等待审核");
            owner.finish();
        } else {
            owner.showMessage("发布失败，请稍后再试");
        }
    }
}
