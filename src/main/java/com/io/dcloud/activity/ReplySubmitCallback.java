/*
 * Handles the result of submitting an answer from KstwReplyUI: success confirms and closes the
 * screen, and failure lets the user resend.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

class ReplySubmitCallback implements CommonCallback.InsertReturn {
    final KstwReplyUI owner;

    ReplySubmitCallback(KstwReplyUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // A null result counts as a failure.
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("回答已提交");
            owner.finish();
        } else {
            // Makes the submit button clickable again so the answer can be sent again.
            owner.submitButton.setClickable(true);
            owner.showMessage("提交失败，请稍后再试");
        }
    }
}
