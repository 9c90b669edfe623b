/*
 * Sends a follow update when a row's cancel control is tapped. GZManager.updateGZ receives the
 * session access token, the model's user_id_to and user_id_from, the value "0" and -1, and
 * GuanzhuCancelCallback handles the result.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.gz.GZItemModel;
import com.api.pluginv2.gz.GZManager;
import com.io.dcloud.manager.UserSession;

class GuanzhuCancelClickListener implements View.OnClickListener {
    final GuanzhuAdapter adapter;
    final GZItemModel model;

    GuanzhuCancelClickListener(GuanzhuAdapter adapter, GZItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        GZManager.updateGZ(UserSession.getAccessToken(), model.user_id_to, model.user_id_from, "0", -1, new GuanzhuCancelCallback(this));
    }
}
