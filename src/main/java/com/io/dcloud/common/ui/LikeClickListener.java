/*
 * Toggles the like on a tap and uses the button's clickable flag as a lock: the tap clears it, and
 * LikeCallback or UnlikeCallback set it again once the server answers. The icon is switched before
 * the request so the screen reacts at once, and the callbacks restore it if the request fails. The
 * liked flag on the shared LikeButtonBinder decides whether removeLike or insertLike is sent.
 */
package com.io.dcloud.common.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.dianzan.DianzanManager;
import com.io.dcloud.R;
import com.io.dcloud.common.AnimationHelper;
import com.io.dcloud.manager.UserSession;

/**
 * 点赞按钮点击监听器
 * 处理点赞/取消点赞逻辑，包括动画效果和数量更新
 */
class LikeClickListener implements View.OnClickListener {
    /**
     * Shared with LikeListListener and both callbacks; they write its liked field, while this
     * listener only reads it.
     */
    final LikeButtonBinder owner;
    final LinearLayout likeButton;
    final ImageView likeIcon;
    final String fromid;
    final String fromtabl;
    final String totabl;
    final TextView likesnumTv;
    final String toid;

    LikeClickListener(LikeButtonBinder owner, LinearLayout likeButton, ImageView likeIcon, String fromid, String fromtabl, String totabl, TextView likesnumTv, String toid) {
        this.owner = owner;
        this.likeButton = likeButton;
        this.likeIcon = likeIcon;
        this.fromid = fromid;
        this.fromtabl = fromtabl;
        this.totabl = totabl;
        this.likesnumTv = likesnumTv;
        this.toid = toid;
    }

    @Override
    public void onClick(View v) {
        // 只有在可以点击状态下才处理点击事件
        if (likeButton.isClickable()) {
            likeButton.setClickable(false);  // 防止重复点击
            if (owner.liked) {
                // 取消点赞
                likeIcon.setImageResource(R.drawable.zhuanjia_icon03);  // 未点赞图标
                DianzanManager.removeLike(UserSession.getAccessToken(), UserSession.getUser().ids, fromid, fromtabl, totabl, new UnlikeCallback(this));
            } else {
                // 点赞
                likeIcon.setImageResource(R.drawable.zhuanjia_icon04);  // 已点赞图标
                // 点赞动画效果
                AnimationHelper.getInstance().scaleAnimation(likeIcon, 300L, 1.3f);
                // Only the icon and the animation change here; liked and the count change in
                // LikeCallback, and only on success.
                DianzanManager.insertLike(UserSession.getAccessToken(), UserSession.getUser().ids, fromid, fromtabl, totabl, new LikeCallback(this));
            }
        }
    }
}
