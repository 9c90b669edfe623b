/*
 * Closes the right-hand user-center drawer, reached through HomeUI's static field, when the view
 * is clicked.
 */
package com.io.dcloud.home;

import android.view.Gravity;
import android.view.View;

// 用户中心外的透明区域点击事件，关闭用户中心
final class TransparentViewClickListener implements View.OnClickListener {
    @Override public void onClick(View view) {
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
