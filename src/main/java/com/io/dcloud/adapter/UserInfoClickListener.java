/*
 * Opens the user info screen for the tapped evaluation's user_id, reaching the context through the
 * holder's adapter, so the holder must already refer to its adapter when a tap arrives.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaItemModel;
import com.io.dcloud.activity.UserInfoUI;

class UserInfoClickListener implements View.OnClickListener {

    final ChuangyeYingcaiAdapter.ChuangyeYingcaiViewHolder holder;
    final ChuangyeYingcaiPingjiaItemModel model;

    UserInfoClickListener(ChuangyeYingcaiAdapter.ChuangyeYingcaiViewHolder holder, ChuangyeYingcaiPingjiaItemModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        UserInfoUI.start(holder.adapter.getContext(),model.user_id);
    }
}
