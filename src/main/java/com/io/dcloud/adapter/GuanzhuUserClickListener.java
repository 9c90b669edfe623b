/*
 * Opens the followed user's profile when a row is tapped, passing the adapter's context and the
 * model's user_id_to to UserInfoUI.start.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.gz.GZItemModel;
import com.io.dcloud.activity.UserInfoUI;

class GuanzhuUserClickListener implements View.OnClickListener {
    final GuanzhuAdapter adapter;
    final GZItemModel model;

    GuanzhuUserClickListener(GuanzhuAdapter adapter, GZItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        UserInfoUI.start(adapter.context, model.user_id_to);
    }
}
