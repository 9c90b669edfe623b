/*
 * Decides the next auth step from the first record of the fetched user list. A non-empty isauth
 * equal to "0" ends with a toast. usertype_id "01" requests personal auth records, and "02" or
 * "03" request company auth records. "04" shows a toast. Any other type, or an empty or null list,
 * does nothing.
 */
package com.io.dcloud.home;

import android.widget.Toast;

import com.api.core.StringUtils;
import com.api.pluginv2.auth.AuthManager;
import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.manager.UserSession;

import java.util.List;

// 获取用户信息成功后检查认证状态
class AuthCheckCallback implements UserCallback.UserListChanged {
    final UserAuthClickListener listener;
    final String userId;

    AuthCheckCallback(UserAuthClickListener listener, String userId) { this.listener = listener; this.userId = userId; }

    @Override
    public void onUserListChanged(List<UserModel> returnObj) {
        if (returnObj != null && returnObj.size() > 0) {
            // Only the first record is examined, and isauth is tested for emptiness before it is
            // compared, so a blank value falls through to the type checks.
            if (!StringUtils.isEmpty(returnObj.get(0).isauth) && returnObj.get(0).isauth.equals("0")) {
                Toast.makeText(listener.activity, "您已经认证过了，无需再认证！", Toast.LENGTH_SHORT).show();
            } else if (returnObj.get(0).usertype_id.equals("01")) {
                AuthManager.getAuthProByUserId(userId, UserSession.getAccessToken(), 1, 0,
                        new AuthProCallback(this));
            } else if (returnObj.get(0).usertype_id.equals("02") || returnObj.get(0).usertype_id.equals("03")) {
                AuthManager.getAuthComByUserId(userId, UserSession.getAccessToken(), 1, 0,
                        new AuthComCallback(this));
            } else if (returnObj.get(0).usertype_id.equals("04")) {
                Toast.makeText(listener.activity, "您是个人用户，无需认证！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
