/*
 * Starts UserGuanzhuUI from the stored activity, then closes the right-hand user center drawer
 * held statically by the home screen.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserGuanzhuUI;

// 关注按钮点击事件
final class FollowClickListener implements View.OnClickListener {
    final Activity activity;

    FollowClickListener(Activity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        UserGuanzhuUI.start(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
