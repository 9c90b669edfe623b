package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.activity.UserShouchangUI;

class ArticleCancelCallback implements CommonCallback.InsertReturn {
    final ArticleCancelClickListener listener;

    ArticleCancelCallback(ArticleCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInsertReturn(Boolean result) {
        // result is unboxed, so a null result throws. On success the favourites screen restarts
        // with 0; the activity list passes 1.
        if (result) {
            Toast.makeText(listener.adapter.context, "取消收藏成功", Toast.LENGTH_SHORT).show();
            UserShouchangUI.launch(listener.adapter.context, 0);
        } else {
            Toast.makeText(listener.adapter.context, "取消收藏失败", Toast.LENGTH_SHORT).show();
        }
    }
}
