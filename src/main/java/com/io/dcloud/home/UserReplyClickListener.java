package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserReplyUI;

/**
 * Opens the user reply screen with the held activity as context, then closes the drawer.
 */
final class UserReplyClickListener implements View.OnClickListener {

    final Activity activity;

    UserReplyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserReplyUI.launch(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
