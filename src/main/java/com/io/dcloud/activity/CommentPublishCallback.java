package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

/**
 * The review of CommentPublishUI is stored: the caller gets RESULT_CODE_COMMENT.
 */
class CommentPublishCallback implements CommonCallback.InsertReturn {
    final CommentPublishUI owner;

    CommentPublishCallback(CommentPublishUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        owner.dismissWaiting();
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("评价成功");
            owner.setResult(CommentPublishUI.RESULT_CODE_COMMENT);
            owner.finish();
        } else {
            owner.showMessage("评价失败，请稍后再试");
        }
    }
}
