/*
 * Receives the server's answer to an insertLike started by LikeClickListener and applies it
 * through that listener's fields to the shared LikeButtonBinder and its views. On success it marks
 * the binder liked, re-enables the button, raises the shown count by one and reports +1 for toid.
 * On failure it restores the unliked icon, which was swapped before the request.
 */
package com.io.dcloud.common.ui;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.R;
import com.io.dcloud.manager.UserSession;

/**
 * 点赞操作回调
 * 处理点赞成功后的状态更新和数量增加
 */
class LikeCallback implements CommonCallback.InsertReturn {
    final LikeClickListener parent;

    LikeCallback(LikeClickListener likeClickListener) {
        parent = likeClickListener;

    }

    @Override
    public void onInsertReturn(Boolean result) {
        if (result) {
            // 点赞成功
            parent.owner.liked = true;  // 更新点赞状态为已点赞
            parent.likeButton.setClickable(true);  // 重新启用点击
            // 更新点赞数显示（+1）
            int currentLikes = Integer.parseInt(parent.likesnumTv.getText().toString());
            // The count comes from the label's own text, not from the server, so a label of 7
            // becomes 8.
            parent.likesnumTv.setText("" + (currentLikes + 1));
            // 更新用户点赞数量统计
            UserManager.updateUserDZnum(UserSession.getAccessToken(), parent.toid, 1, new LikeUpdateCallback(this));
        } else {
            // 点赞失败，显示错误信息并恢复图标
            Toast.makeText(parent.likeButton.getContext(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            parent.likeIcon.setImageResource(R.drawable.zhuanjia_icon03);
            parent.likeButton.setClickable(true);  // 重新启用点击
        }
    }

}
