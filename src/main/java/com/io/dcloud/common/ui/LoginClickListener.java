package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.LoginUI;
import com.io.dcloud.manager.UserSession;

final class LoginClickListener implements View.OnClickListener {
    final Activity activity;

    LoginClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Logged-in users get the drawer opened. Everyone else is sent to the login screen instead.
        if (UserSession.isLoggedIn()) {
            AppActions.UsageStatsReporter.openDrawer(Gravity.RIGHT);
        } else {
            LoginUI.launch(activity);
        }
    }
}
