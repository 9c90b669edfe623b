/*
 * Opens the logged-in user's own profile and closes the user-center drawer. When no one is logged
 * in, the click does nothing and the drawer stays open.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserInfoUI;
import com.io.dcloud.manager.UserSession;

// 用户信息点击事件，打开自己的资料
final class UserInfoClickListener implements View.OnClickListener {
    final Activity activity;

    UserInfoClickListener(Activity activity) { this.activity = activity; }

    @Override public void onClick(View view) {
        if (UserSession.isLoggedIn()) {
            UserInfoUI.start(activity, UserSession.getUser().ids);
            HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
        }
    }
}
