/*
 * Starts UserShouchangUI with argument 0 from the stored activity, then closes the right-hand user
 * center drawer through the home screen's static reference.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserShouchangUI;

// 收藏按钮点击事件
final class FavoritesClickListener implements View.OnClickListener {
    final Activity activity;

    FavoritesClickListener(Activity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        UserShouchangUI.launch(activity, 0);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
