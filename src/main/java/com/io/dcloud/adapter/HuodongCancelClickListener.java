package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.sc.SCManager;
import com.io.dcloud.manager.UserSession;

class HuodongCancelClickListener implements View.OnClickListener {
    final HuodongShouchangAdapter adapter;
    final HuodongItemModel model;

    HuodongCancelClickListener(HuodongShouchangAdapter adapter, HuodongItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Sends "0" through updateSC for this activity and the current user. A logged-in user is
        // required.
        SCManager.updateSC(UserSession.getAccessToken(), UserSession.getUser().ids, model.ids, "0", new HuodongCancelCallback(this));
    }
}
