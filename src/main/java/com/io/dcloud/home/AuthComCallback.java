/*
 * Decides what follows a company auth lookup. An empty or null result, or a first record whose
 * spjg_id is "0", starts CompanyRenZhengUI and closes the right-hand user drawer. A first record
 * with an empty spjg_id shows a pending-review toast, and other spjg_id values do nothing.
 */
package com.io.dcloud.home;

import android.view.Gravity;
import android.widget.Toast;

import com.api.pluginv2.auth.AuthCallback;
import com.api.pluginv2.auth.AuthComItemModel;
import com.io.dcloud.activity.CompanyRenZhengUI;

import java.util.List;

// 企业认证回调
class AuthComCallback implements AuthCallback.AuthComChanged {
    final AuthCheckCallback parent;
    AuthComCallback(AuthCheckCallback parent) { this.parent = parent; }

    @Override public void OnAuthComListChanged(List<AuthComItemModel> authComItemModelList) {
        if (authComItemModelList != null && authComItemModelList.size() > 0) {
            if (authComItemModelList.get(0).spjg_id.equals("0")) {
                CompanyRenZhengUI.start(parent.listener.activity);
                HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
            } else if (authComItemModelList.get(0).spjg_id.isEmpty()) {
                Toast.makeText(parent.listener.activity, "正在审核中，请耐心等候！", Toast.LENGTH_SHORT).show();
            }
        } else {
            CompanyRenZhengUI.start(parent.listener.activity);
            HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
        }
    }
}
