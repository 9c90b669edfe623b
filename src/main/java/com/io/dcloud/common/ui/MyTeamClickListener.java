/*
 * Click handler that, for a logged-in user whose usertype_id is "04" or "01", opens
 * MyTeamDetailsUI and closes the drawer; any other type gets a toast instead.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.io.dcloud.activity.MyTeamDetailsUI;
import com.io.dcloud.manager.UserSession;

final class MyTeamClickListener implements View.OnClickListener {
    final Activity activity;

    MyTeamClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When nobody is logged in the click does nothing: no toast, and the drawer stays open.
        if (UserSession.isLoggedIn()) {
            String userType = UserSession.getUser().usertype_id;
            if (!userType.equals("04") && !userType.equals("01")) {
                Toast.makeText(activity, "您的平台身份暂无此功能", Toast.LENGTH_SHORT).show();
            } else {
                MyTeamDetailsUI.start(activity);
                UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        }

    }
}
