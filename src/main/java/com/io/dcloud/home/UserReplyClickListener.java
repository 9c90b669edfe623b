package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserReplyUI;

/**
 * Opens the user reply screen with the held activity as context, then calls j.
 */
final class UserReplyClickListener implements View.OnClickListener {

    final Activity activity;

    UserReplyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserReplyUI.start(activity);
        HomeUI.userCenterDrawer.j(Gravity.RIGHT);
    }
}
