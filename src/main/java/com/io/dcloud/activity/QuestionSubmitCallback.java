/*
 * Reports the result of sending a question from OfficialQuestionPublishUI; on success it closes
 * the screen.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.common.CommonCallback;

class QuestionSubmitCallback implements CommonCallback.InsertReturn {
    final OfficialQuestionPublishUI owner;
    final View submitButton;

    QuestionSubmitCallback(OfficialQuestionPublishUI owner, View submitButton) {
        this.owner = owner;
        this.submitButton = submitButton;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        owner.dismissWaiting();
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("提交成功，请等待平台解答");
            owner.finish();
        } else {
            // On failure, including a null result, the submit button becomes clickable again and
            // the screen stays open for a resend.
            submitButton.setClickable(true);
            owner.showMessage("提交失败，请稍后再试");
        }
    }
}
