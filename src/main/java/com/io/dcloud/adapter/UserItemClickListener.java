/*
 * On a tap, first records the click against the adapter's search keyword, then opens the tapped
 * user's profile screen with the user's ids.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.activity.UserInfoUI;

class UserItemClickListener implements View.OnClickListener {
    final UserListAdapter2 adapter;
    final UserModel model;

    UserItemClickListener(UserListAdapter2 adapter, UserModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        adapter.recordSearch();
        UserInfoUI.start(adapter.getContext(), model.ids);
    }
}
