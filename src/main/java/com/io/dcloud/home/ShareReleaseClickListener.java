package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UseGongxiangFabuUI;

/**
 * Launches UseGongxiangFabuUI with the held activity as context, then closes the drawer.
 */
final class ShareReleaseClickListener implements View.OnClickListener {

    final Activity activity;

    ShareReleaseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UseGongxiangFabuUI.launch(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
