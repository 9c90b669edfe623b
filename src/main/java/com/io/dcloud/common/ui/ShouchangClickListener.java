/*
 * Click handler that launches UserShouchangUI with the argument 0 from the stored activity, then
 * closes the right-hand user-center drawer kept by UserCenterHelper.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserShouchangUI;

final class ShouchangClickListener implements View.OnClickListener {
    final Activity activity;

    ShouchangClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        UserShouchangUI.launch(activity, 0);
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
