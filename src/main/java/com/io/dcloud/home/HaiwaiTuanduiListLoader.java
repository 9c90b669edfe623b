/*
 * Shows a fetched overseas team list. It replaces the fragment's adapter with a new
 * OverseasTeamAdapter over the result, installs it and closes the filter popup. listOffset and the
 * empty view are left unchanged.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.adapter.OverseasTeamAdapter;

import java.util.List;

class HaiwaiTuanduiListLoader implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged
{
    final VoteHereFragment fragment;

    HaiwaiTuanduiListLoader(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list)
    {
        fragment.overseasTeamAdapter = new OverseasTeamAdapter(fragment.getActivity(), list);
        fragment.listView.setAdapter(fragment.overseasTeamAdapter);
        fragment.filterPopup.dismiss();
    }
}
