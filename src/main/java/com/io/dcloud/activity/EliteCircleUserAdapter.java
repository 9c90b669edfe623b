package com.io.dcloud.activity;

import com.api.pluginv2.user.UserModel;
import com.io.dcloud.adapter.UserListAdapter;

import java.util.List;

/**
 * The user cards of HomeEliteCircleActivityUI; updateData shows a grown list.
 */
class EliteCircleUserAdapter extends UserListAdapter {

    EliteCircleUserAdapter(HomeEliteCircleActivityUI owner, List<UserModel> users) {
        super(owner, users);
    }

    void updateData(List<UserModel> users) {
        setItems(users);
        notifyDataSetChanged();
    }
}
