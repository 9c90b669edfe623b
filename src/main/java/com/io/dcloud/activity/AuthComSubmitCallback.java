/*
 * Handles the company verification submit: success closes the form, and failure enables submit
 * again.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * Result of the submit of CompanyRenZhengUI.
 */
class AuthComSubmitCallback implements CommonCallback.InsertReturn {
    final CompanyRenZhengUI owner;

    AuthComSubmitCallback(CompanyRenZhengUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // Boolean.TRUE.equals counts a null result as failure instead of throwing on unboxing.
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("您已经成功提交资料，请等待审核");
            owner.finish();
        } else {
            owner.submitButton.setEnabled(true);
            owner.showMessage("提交失败，请稍后再试");
        }
    }
}
