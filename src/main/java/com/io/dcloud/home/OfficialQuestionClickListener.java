package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.OfficialQuestionListUI;

/**
 * Opens the official question list with the held activity as context, then closes the drawer.
 */
final class OfficialQuestionClickListener implements View.OnClickListener {
    final Activity activity;

    OfficialQuestionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OfficialQuestionListUI.start(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
