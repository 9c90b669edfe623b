/*
 * Ends the -1 like-count update sent by UnlikeCallback; its result is ignored, so a failed update
 * is not reported.
 */
package com.io.dcloud.common.ui;

import com.api.pluginv2.common.CommonCallback;

class UnlikeUpdateCallback implements CommonCallback.InsertReturn {
    final UnlikeCallback parent;

    UnlikeUpdateCallback(UnlikeCallback unlikeCallback) {
        parent = unlikeCallback;

    }

    @Override
    public void onInsertReturn(Boolean result) {
        // 该方法在用户点赞数量更新后回调
        // 这里不需要处理任何逻辑
    }
}
