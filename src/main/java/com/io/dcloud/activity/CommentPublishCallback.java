/*
 * One callback object serves two calls in turn, the review insert and then the status update. The
 * stored flag tells the two replies apart.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.manager.UserSession;

/**
 * The review of CommentPublishUI is stored, then its order detail is marked reviewed: the caller
 * gets RESULT_CODE_COMMENT.
 */
class CommentPublishCallback implements CommonCallback.InsertReturn {
    final CommentPublishUI owner;
    boolean stored;

    CommentPublishCallback(CommentPublishUI owner) {
        this.owner = owner;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // On the first TRUE with an order detail id, the flag is set and the status update starts
        // with this same callback. Its reply comes back here with stored true and goes on to
        // finish. With no order detail id, the first success finishes at once.
        if (Boolean.TRUE.equals(result) && !stored && !TextUtils.isEmpty(owner.pingjiaModel.order_detail_id)) {
            stored = true;
            OrderManager.updatePJStatus(UserSession.getAccessToken(), owner.pingjiaModel.order_detail_id, "1", this);
            return;
        }
        owner.dismissWaiting();
        // A non-TRUE reply from either call keeps the screen open and shows a failure message.
        if (Boolean.TRUE.equals(result)) {
            owner.showMessage("评价成功");
            owner.setResult(CommentPublishUI.RESULT_CODE_COMMENT);
            owner.finish();
        } else {
            owner.showMessage("评价失败，请稍后再试");
        }
    }
}
