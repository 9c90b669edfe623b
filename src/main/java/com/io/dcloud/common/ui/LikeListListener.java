/*
 * Applies the answer to the like query sent by LikeButtonBinder.bind. A non-empty list means the
 * current user already liked the item, so the liked icon and flag are set; null or an empty list
 * means not liked.
 */
package com.io.dcloud.common.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.api.pluginv2.dianzan.DianzanCallback;
import com.api.pluginv2.dianzan.DianzanItemModel;
import com.io.dcloud.R;

import java.util.List;

/**
 * 点赞列表查询监听器
 * 处理点赞列表查询结果，更新点赞图标和状态
 */
class LikeListListener implements DianzanCallback.DianzanListChanged {
    final LikeButtonBinder owner;
    final ImageView likeIcon;
    final LinearLayout likeButton;

    LikeListListener(LikeButtonBinder owner, ImageView likeIcon, LinearLayout likeButton) {
        this.owner = owner;
        this.likeIcon = likeIcon;
        this.likeButton = likeButton;
    }

    @Override
    public void onDianzanListChanged(boolean ok, List<DianzanItemModel> users) {
        // If the query fails nothing changes, so the button stays unclickable as bind left it, and
        // LikeClickListener ignores every tap.
        if (ok) {
            // 如果查询结果不为空，表示已点赞
            if (null != users && !users.isEmpty()) {
                likeIcon.setImageResource(R.drawable.zhuanjia_icon04);  // 已点赞图标
                owner.liked = true;
            } else {
                // 未点赞
                likeIcon.setImageResource(R.drawable.zhuanjia_icon03);  // 未点赞图标
                owner.liked = false;
            }
            likeButton.setClickable(true);
        }
    }
}
