/*
 * Click handler that starts UserGuanzhuUI for the stored activity, then closes the right-hand
 * user-center drawer held statically by UserCenterHelper.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserGuanzhuUI;

final class GuanzhuClickListener implements View.OnClickListener {
    final Activity activity;

    GuanzhuClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserGuanzhuUI.start(activity);
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
