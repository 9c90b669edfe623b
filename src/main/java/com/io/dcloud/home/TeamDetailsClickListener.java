/*
 * Opens MyTeamDetailsUI only for logged-in users whose usertype_id is "04" or "01", and closes the
 * right-hand drawer. Other logged-in types get a toast, and logged-out taps do nothing.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.io.dcloud.activity.MyTeamDetailsUI;
import com.io.dcloud.manager.UserSession;

// 团队介绍按钮点击事件
final class TeamDetailsClickListener implements View.OnClickListener {
    final Activity activity;

    TeamDetailsClickListener(Activity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        // isLoggedIn requires both a user object and a non-empty access token, so getUser below is
        // non-null.
        if (UserSession.isLoggedIn()) {
            String type = UserSession.getUser().usertype_id;
            if (type.equals("04") || type.equals("01")) {
                MyTeamDetailsUI.start(activity);
                HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
            } else {
                Toast.makeText(activity, "您的平台身份暂无此功能", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
