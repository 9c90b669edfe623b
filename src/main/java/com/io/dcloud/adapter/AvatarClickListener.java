/*
 * Tapping a UserListAdapter row's avatar opens the user info screen for that row's user_id, using
 * the adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.activity.UserInfoUI;

class AvatarClickListener implements View.OnClickListener {
    final UserListAdapter adapter;
    final UserModel model;

    AvatarClickListener(UserListAdapter adapter, UserModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        UserInfoUI.start(adapter.getContext(), model.user_id);
    }
}
