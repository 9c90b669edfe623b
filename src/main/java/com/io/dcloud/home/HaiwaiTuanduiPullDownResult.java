/*
 * Receives page 0 of the sorted team list after a pull-down. It stores the batch size in
 * listOffset, 0 when null, and replaces the adapter with a new one over just these items, even
 * when the list is empty.
 */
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
        int resultSize;
        if(list != null)
            resultSize = list.size();
        else
            resultSize = 0;
        owner.fragment.listOffset = resultSize;
        owner.fragment.overseasTeamAdapter = new OverseasTeamAdapter(owner.fragment.getActivity(), list);
        owner.fragment.listView.setAdapter(owner.fragment.overseasTeamAdapter);
    }
}
