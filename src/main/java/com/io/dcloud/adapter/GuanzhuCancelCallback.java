/*
 * Receives the result of the follow update that GuanzhuCancelClickListener starts, and reports it
 * with a short toast through the adapter's context. On success it also calls UserGuanzhuUI.start
 * to show the followed-users screen again. On failure it only shows the toast.
 */
package com.io.dcloud.adapter;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.io.dcloud.activity.UserGuanzhuUI;

class GuanzhuCancelCallback implements CommonCallback.InsertReturn {
    final GuanzhuCancelClickListener parent;

    GuanzhuCancelCallback(GuanzhuCancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInsertReturn(Boolean success) {
        if (success) {
            Toast.makeText(parent.adapter.context, "取消关注成功", Toast.LENGTH_SHORT).show();
            UserGuanzhuUI.start(parent.adapter.context);
        } else {
            Toast.makeText(parent.adapter.context, "取消关注失败", Toast.LENGTH_SHORT).show();
        }
    }
}
