/*
 * Row click handler built with an OverseasTeamAdapter and one team record; a tap opens
 * TeamDetailsUI_v2 for the record's ids, using the adapter's context.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.activity.TeamDetailsUI_v2;

class TeamDetailsClickListener implements View.OnClickListener {
    final OverseasTeamAdapter adapter;
    final HaiwaiTuanduiItemModel item;

    TeamDetailsClickListener(OverseasTeamAdapter adapter, HaiwaiTuanduiItemModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        TeamDetailsUI_v2.start(adapter.getContext(), item.ids);
    }
}
