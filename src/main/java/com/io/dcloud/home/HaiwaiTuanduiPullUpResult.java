/*
 * Appends a pull-up page of teams to the adapter's current list and redraws it. listOffset becomes
 * this batch's size, 0 for null, so a short batch stops further paging.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;

import java.util.List;

class HaiwaiTuanduiPullUpResult implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged
{
    final HaiwaiTuanduiPullListener owner;

    HaiwaiTuanduiPullUpResult(HaiwaiTuanduiPullListener listener)
    {
        owner = listener;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list)
    {
        int resultSize;
        if(list != null)
            resultSize = list.size();
        else
            resultSize = 0;
        owner.fragment.listOffset = resultSize;
        // An empty batch skips the append, but listOffset is already 0, so the next pull-up shows
        // the no-more-data notice.
        if(list != null && list.size() > 0)
        {
            owner.fragment.teamItems = owner.fragment.overseasTeamAdapter.getList();
            owner.fragment.teamItems.addAll(list);
            owner.fragment.overseasTeamAdapter.setList(owner.fragment.teamItems);
            owner.fragment.overseasTeamAdapter.notifyDataSetChanged();
        }
    }
}
