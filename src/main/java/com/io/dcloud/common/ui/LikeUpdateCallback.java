/*
 * Ends the +1 like-count update that LikeCallback sends; its result is ignored, so a failed update
 * goes unreported.
 */
package com.io.dcloud.common.ui;

import com.api.pluginv2.common.CommonCallback;

/**
 * 点赞统计更新回调
 */
class LikeUpdateCallback implements CommonCallback.InsertReturn {
    final LikeCallback parent;

    LikeUpdateCallback(LikeCallback likeCallback) {
        parent = likeCallback;

    }

    @Override
    public void onInsertReturn(Boolean result) {
        // 该方法在用户点赞数量更新后回调
        // 这里不需要处理任何逻辑
    }

}
