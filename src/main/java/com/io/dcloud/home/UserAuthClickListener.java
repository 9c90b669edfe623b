/*
 * Starts the auth flow. When the network is available, it requests the current user's record by id
 * with the session token and hands the result, with that id, to AuthCheckCallback. Taps made
 * offline do nothing.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.View;

import com.api.pluginv2.user.UserManager;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

// 用户认证按钮点击事件
final class UserAuthClickListener implements View.OnClickListener {
    final Activity activity;

    UserAuthClickListener(Activity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(App.getAppContext())) {
            String userId = UserSession.getUser().ids;
            UserManager.getUserByIds(UserSession.getAccessToken(), userId,
                    new AuthCheckCallback(this, userId));
        }
    }
}
