/*
 * Decides what follows a personal auth lookup. An empty or null result, or a first record whose
 * spjg_id is "0", launches UserRenZhengUI and closes the right-hand user drawer. A first record
 * with an empty spjg_id shows a pending-review toast, and other values do nothing.
 */
package com.io.dcloud.home;

import android.view.Gravity;
import android.widget.Toast;

import com.api.pluginv2.auth.AuthCallback;
import com.api.pluginv2.auth.AuthProItemModel;
import com.io.dcloud.activity.UserRenZhengUI;

import java.util.List;

// 用户认证信息回调
class AuthProCallback implements AuthCallback.AuthProChanged {
    final AuthCheckCallback parent;
    AuthProCallback(AuthCheckCallback parent) { this.parent = parent; }

    @Override public void onAuthProListChanged(List<AuthProItemModel> authProItemModelList) {
        if (authProItemModelList != null && authProItemModelList.size() > 0) {
            if (authProItemModelList.get(0).spjg_id.equals("0")) {
                UserRenZhengUI.launch(parent.listener.activity);
                HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
            } else if (authProItemModelList.get(0).spjg_id.isEmpty()) {
                Toast.makeText(parent.listener.activity, "正在审核中，请您耐心等候！", Toast.LENGTH_SHORT).show();
            }
        } else {
            UserRenZhengUI.launch(parent.listener.activity);
            HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
        }
    }
}
