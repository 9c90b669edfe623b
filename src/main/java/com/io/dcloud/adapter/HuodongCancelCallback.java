package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.activity.UserShouchangUI;

class HuodongCancelCallback implements CommonCallback.InsertReturn {
    final HuodongCancelClickListener listener;
    HuodongCancelCallback(HuodongCancelClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInsertReturn(Boolean success) {
        // success is unboxed, so a null result throws. On success the favourites screen restarts
        // with 1; the article list passes 0.
        if (success) {
            Toast.makeText(listener.adapter.context, "取消收藏成功", Toast.LENGTH_SHORT).show();
            UserShouchangUI.launch(listener.adapter.context, 1);
        } else {
            Toast.makeText(listener.adapter.context, "取消收藏失败", Toast.LENGTH_SHORT).show();
        }
    }
}
