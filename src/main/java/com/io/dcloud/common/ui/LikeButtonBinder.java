package com.io.dcloud.common.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.dianzan.DianzanManager;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * 点赞按钮绑定工具类
 * 处理点赞状态初始化、查询和交互逻辑
 */
public class LikeButtonBinder {
    /**
     * Shared state: it is written by the list query and by both server callbacks, and read by the
     * click listener to choose like or unlike.
     */
    boolean liked = false; // 当前点赞状态标记

    /**
     * 绑定点赞按钮，初始化点赞状态并设置点击事件
     * @param likeButton 点赞按钮容器
     * @param likeIcon 点赞图标（用于显示状态变化）
     * @param likesnumTv 点赞数量显示控件
     * @param fromtabl 来源表名
     * @param totabl 目标表名
     * @param fromid 来源ID
     * @param toid 目标ID
     */
    public void bind(LinearLayout likeButton, ImageView likeIcon, TextView likesnumTv, final String fromtabl, final String totabl, final String fromid, final String toid) {
        likeButton.setClickable(false);
        // 查询当前用户是否已点赞
        List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions();
        conditions.add(new QueryCondition("from_id", "eq", fromid)); // 来源ID匹配
        conditions.add(new QueryCondition("user_id", "eq", UserSession.getUser().ids)); // 用户ID匹配
        DianzanManager.getDianzanList(UserSession.getAccessToken(), 10, 0, conditions, new LikeListListener(this, likeIcon, likeButton));
        // 绑定点赞/取消点赞点击事件
        likeButton.setOnClickListener(new LikeClickListener(this, likeButton, likeIcon, fromid, fromtabl, totabl, likesnumTv, toid));
    }
}
