package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.SystemXiaoXiUI;

/**
 * Opens SystemXiaoXiUI with the held activity as context, then closes the drawer.
 */
final class SystemMessageClickListener implements View.OnClickListener {
    final Activity activity;

    SystemMessageClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SystemXiaoXiUI.start(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
