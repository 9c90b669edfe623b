/*
 * Reports the result of rating an answered question on OfficialQuestionDetailUI.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.common.CommonCallback;

class QuestionRatingCallback implements CommonCallback.InsertReturn {
    final OfficialQuestionDetailUI owner;

    QuestionRatingCallback(OfficialQuestionDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        owner.dismissWaiting();
        if (Boolean.TRUE.equals(result)) {
            // On success, the solved and unsolved buttons are replaced by the rated label.
            owner.bottomLayout.setVisibility(View.GONE);
            owner.tvAssessed.setVisibility(View.VISIBLE);
            owner.showMessage("评价成功");
        } else {
            // On failure, including a null result, both buttons become clickable again so the
            // rating can be repeated.
            owner.btnSolved.setClickable(true);
            owner.btnUnsolved.setClickable(true);
            owner.showMessage("评价失败，请稍后再试");
        }
    }
}
