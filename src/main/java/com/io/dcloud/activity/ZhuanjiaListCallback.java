/*
 * Shows a fetched expert list in a single step: a null or empty reply hides the content, and
 * otherwise a new adapter replaces the old list entirely. The waiting dialog closes in both cases.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.adapter.UserListAdapter;

import java.util.List;

class ZhuanjiaListCallback implements UserCallback.UserListChanged {
    final ZhuanjiaListUI owner;

    ZhuanjiaListCallback(ZhuanjiaListUI owner) {
        this.owner = owner;
    }

    @Override
    public void onUserListChanged(List<UserModel> users) {
        if (users == null || users.size() <= 0) {
            owner.setContentVisible(false);
        } else {
            owner.setContentVisible(true);
            owner.expertAdapter = new UserListAdapter(owner.getContext2(), users);
            owner.refreshListView.setAdapter(owner.expertAdapter);
        }
        owner.dismissWaiting();
    }
}
