package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.SettingsMainUI;

/**
 * Opens the settings screen with the held activity as context, then closes the drawer.
 */
final class SettingsClickListener implements View.OnClickListener {

    final Activity activity;

    SettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingsMainUI.start(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
