/*
 * Mirrors LikeCallback for removeLike. On success it clears liked on the shared LikeButtonBinder,
 * re-enables the button, lowers the shown count by one and reports -1 for toid. On failure it puts
 * back the liked icon that LikeClickListener swapped before the request, and it shows a toast.
 */
package com.io.dcloud.common.ui;

import android.widget.Toast;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.R;
import com.io.dcloud.manager.UserSession;

class UnlikeCallback implements CommonCallback.InsertReturn {
    final LikeClickListener parent;

    UnlikeCallback(LikeClickListener likeClickListener) {
        parent = likeClickListener;

    }

    @Override
    public void onInsertReturn(Boolean result) {
        if (result) {
            // 取消点赞成功
            parent.owner.liked = false; // 更新点赞状态为未点赞
            parent.likeButton.setClickable(true);
            // 更新点赞数显示
            int currentLikes = Integer.parseInt(parent.likesnumTv.getText().toString());
            // The count is parsed from the label's text, so 8 becomes 7.
            parent.likesnumTv.setText("" + (currentLikes - 1));
            // 更新用户点赞统计
            UserManager.updateUserDZnum(UserSession.getAccessToken(), parent.toid, -1, new UnlikeUpdateCallback(this));
        } else {
            // 取消点赞失败
            parent.likeIcon.setImageResource(R.drawable.zhuanjia_icon04);
            Toast.makeText(parent.likeButton.getContext(), "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
            parent.likeButton.setClickable(true);
        }
    }
}
