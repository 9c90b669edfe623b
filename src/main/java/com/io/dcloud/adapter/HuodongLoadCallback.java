/*
 * Fills a favourites row in ShouchangAdapter once an activity lookup by id returns. It remembers
 * the model the holder showed when the lookup began and drops replies for rows that have since
 * been rebound. Otherwise it writes the first result's title, update time and click count, plus a
 * fixed type label.
 */
package com.io.dcloud.adapter;

import com.api.pluginv2.huodong.HuodongCallback;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.sc.SCItemModel;

import java.util.List;

class HuodongLoadCallback implements HuodongCallback.HuodongListChanged {

    final ShouchangAdapter adapter;
    final ShouchangAdapter.ShouchangViewHolder holder;
    final SCItemModel model;

    HuodongLoadCallback(ShouchangAdapter adapter, ShouchangAdapter.ShouchangViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = holder.model;
    }

    @Override
    public void onHuodongListChanged(List<HuodongItemModel> list, String extInfo) {
        // The row shows another favourite by now, or the lookup failed or found nothing.
        if (holder.model != model || list == null || list.isEmpty()) {
            return;
        }
        // Later items and extInfo are ignored.
        HuodongItemModel huodong = list.get(0);
        holder.titleText.setText(huodong.title);
        // update_time is shown untrimmed here, unlike HuodongShouchangAdapter, which cuts it to
        // ten characters.
        holder.refreshTimeText.setText(huodong.update_time);
        holder.countText.setText(String.valueOf(huodong.dj_num));
        holder.typeText.setText("活动");
    }
}
