/*
 * On a tap, calls TuijianRencaiManager.updateSeachNum with the user's access token, the item's ids
 * and a RecommendedTalentSearchCallback. It then opens TujianRencaiDetailsUI for the same ids
 * through the adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.api.pluginv2.haichuangbang.TuijianRencaiManager;
import com.io.dcloud.activity.TujianRencaiDetailsUI;
import com.io.dcloud.manager.UserSession;

class RecommendedTalentClickListener implements View.OnClickListener {
    final RecommendedTalentAdapter adapter;
    final TuijianRencaiItemModel item;

    RecommendedTalentClickListener(RecommendedTalentAdapter adapter, TuijianRencaiItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TuijianRencaiManager.updateSeachNum(UserSession.getAccessToken(), item.ids, new RecommendedTalentSearchCallback(this));
        TujianRencaiDetailsUI.start(adapter.getContext(), item.ids);
    }
}
