/*
 * The login state is checked on every click; the drawer is reached through HomeUI's static
 * userCenterDrawer field, and the held activity is used only to start LoginUI.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.manager.UserSession;

// 头像点击事件，登录后打开右侧用户中心，否则去登录
final class AvatarClickListener implements View.OnClickListener {
    final Activity activity;

    AvatarClickListener(Activity activity) { this.activity = activity; }

    @Override public void onClick(View view) {
        if (UserSession.isLoggedIn()) {
            HomeUI.userCenterDrawer.openDrawer(Gravity.RIGHT);
        } else {
            LoginUI.launch(activity);
        }
    }
}
