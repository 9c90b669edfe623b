/*
 * Looks up a menu item's title, subtitle, badge and icon views once and fills them from the
 * constructor arguments; setNewVisible can later show or hide the badge.
 */
package com.io.dcloud.common.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.io.dcloud.R;

/**
 * 菜单项视图持有者
 */
public class MenuItemView {
    private TextView titleView;
    private TextView subtitleView;
    private TextView newBadge;
    private ImageView iconView;

    public MenuItemView(View menuView, String title, String subtitle, int iconResId, boolean showNew) {
        // Must run first, because the setters below use the fields it fills.
        bindViews(menuView);
        // 设置文本
        titleView.setText(title);
        subtitleView.setText(subtitle);
        // 设置可见性
        setNewVisible(showNew);
        iconView.setImageResource(iconResId);
    }

    private void bindViews(View menuView) {
        titleView = (TextView) menuView.findViewById(R.id.tv_title);
        subtitleView = (TextView) menuView.findViewById(R.id.tv_subtitle);
        newBadge = (TextView) menuView.findViewById(R.id.tv_new);
        iconView = (ImageView) menuView.findViewById(R.id.ivIcon);
    }

    /**
     * 设置可不可见
     */
    public void setNewVisible(boolean show) {
        // A layout without tv_new leaves newBadge null, and the badge is then skipped instead of
        // failing.
        if (newBadge != null) {
            newBadge.setVisibility(show?View.VISIBLE:View.GONE);
        }
    }
}
