/*
 * Click handler that starts the official question list screen from the held activity and then
 * closes the right-hand drawer, in that order, on each tap.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.OfficialQuestionListUI;

final class OfficialQuestionClickListener implements View.OnClickListener {
    final Activity activity;

    OfficialQuestionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens without any login check, then closes the drawer.
        OfficialQuestionListUI.start(activity);
        AppActions.UsageStatsReporter.closeDrawer(Gravity.RIGHT);
    }
}
