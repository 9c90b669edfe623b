/*
 * Click handler that launches UserReplyUI from the stored activity, then closes the right-hand
 * user-center drawer through UserCenterHelper's static layout field.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserReplyUI;

final class UserReplyClickListener implements View.OnClickListener {
    final Activity activity;

    UserReplyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserReplyUI.launch(activity);
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
