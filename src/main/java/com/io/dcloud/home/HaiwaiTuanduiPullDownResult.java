package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.adapter.OverseasTeamAdapter;

import java.util.List;

class HaiwaiTuanduiPullDownResult implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged
{
    final HaiwaiTuanduiPullListener owner;

    HaiwaiTuanduiPullDownResult(HaiwaiTuanduiPullListener listener)
    {
        owner = listener;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list)
    {
        int i;
        if(list != null)
            i = list.size();
        else
            i = 0;
        // Null counts as 0 items. The adapter is replaced, so any appended pages are dropped.
        owner.fragment.listOffset = i;
        owner.fragment.overseasTeamAdapter = new OverseasTeamAdapter(owner.fragment.getActivity(), list);
        owner.fragment.listView.setAdapter(owner.fragment.overseasTeamAdapter);
    }
}
