/*
 * Opens the user info screen for the tapped member by the member's ids, starting it from the
 * adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.activity.UserInfoUI;

class MemberClickListener implements View.OnClickListener {

    final MemberAdapter adapter;

    final UserModel model;

    MemberClickListener(MemberAdapter adapter, UserModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        UserInfoUI.start(adapter.getContext(), model.ids);
    }
}
