/*
 * Shows a fetched overseas team list. It builds a new OverseasTeamAdapter over the result,
 * installs it on the list view and closes the filter popup, without touching listOffset or the
 * empty view.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.io.dcloud.adapter.OverseasTeamAdapter;

import java.util.List;

class HaiwaiTuanduiListShower implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged
{
    final VoteHereFragment fragment;

    HaiwaiTuanduiListShower(VoteHereFragment fragment)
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
