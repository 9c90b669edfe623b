/*
 * Click handler that launches UserQuListUI from the stored activity, then closes the right-hand
 * user-center drawer through UserCenterHelper's static layout field.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserQuListUI;

final class UserQuListClickListener implements View.OnClickListener {
    final Activity activity;

    UserQuListClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserQuListUI.launch(activity);
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
