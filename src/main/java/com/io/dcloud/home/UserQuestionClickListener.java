package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserQuListUI;

/**
 * Launches UserQuListUI with the held activity as context, then closes the drawer.
 */
final class UserQuestionClickListener implements View.OnClickListener {

    final Activity activity;

    UserQuestionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserQuListUI.launch(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
