package com.io.dcloud.adapter;

import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;

import java.util.List;

class HuodongLoadCallback implements HuodongCallback.HuodongListChanged {

    final ShouchangAdapter adapter;
    final ShouchangAdapter.ShouchangViewHolder holder;

    HuodongLoadCallback(ShouchangAdapter adapter, ShouchangAdapter.ShouchangViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onHuodongListChanged(List<HuodongItemModel> list, String extInfo) {
        // Expects at least one activity, since get(0) throws on an empty list. Later items and
        // extInfo are ignored.
        HuodongItemModel huodong = list.get(0);
        holder.titleText.setText(huodong.title);
        holder.refreshTimeText.setText(huodong.update_time);
        holder.countText.setText(String.valueOf(huodong.dj_num));
        holder.typeText.setText("活动");
    }
}
