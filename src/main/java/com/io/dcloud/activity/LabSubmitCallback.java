/*
 * Tells the user whether the lab submission was stored; on success LabPublishUI_v2 closes, on
 * failure or a null result it stays open.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of the submit of LabPublishUI_v2.
 */
class LabSubmitCallback implements CommonCallback.InsertReturn {
    final LabPublishUI_v2 owner;

    LabSubmitCallback(LabPublishUI_v2 owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("发布成功，请等待审核");
            owner.finish();
        } else {
            owner.showMessage("提交失败，请稍后再试");
        }
    }
}
