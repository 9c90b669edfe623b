/*
 * Click handler that starts AuthUI with the argument 3 from the stored activity, then closes the
 * user-center drawer on its right edge.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.AuthUI;

final class AuthClickListener implements View.OnClickListener {
    final Activity activity;

    AuthClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AuthUI.start(activity, 3);
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
