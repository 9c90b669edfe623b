/*
 * Click handler that starts the settings screen from the held activity and then closes the
 * right-hand drawer, on every tap.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.SettingsMainUI;

final class SettingsClickListener implements View.OnClickListener {
    final Activity activity;

    SettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens without any login check, then closes the drawer.
        SettingsMainUI.start(activity);
        AppActions.UsageStatsReporter.closeDrawer(Gravity.RIGHT);
    }
}
