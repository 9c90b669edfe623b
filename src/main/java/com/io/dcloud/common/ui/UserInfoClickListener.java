package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserInfoUI;
import com.io.dcloud.manager.UserSession;

final class UserInfoClickListener implements View.OnClickListener {
    final Activity activity;

    UserInfoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing when logged out. Otherwise it opens the current user's own info by ids and
        // then closes the drawer.
        if (UserSession.isLoggedIn()) {
            UserInfoUI.start(activity, UserSession.getUser().ids);
            AppActions.UsageStatsReporter.closeDrawer(Gravity.RIGHT);
        }
    }
}
