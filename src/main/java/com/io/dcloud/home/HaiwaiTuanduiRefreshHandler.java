/*
 * Handles the first load of the overseas team list. A null or empty result disables pulling and
 * shows the empty-state text in place of the list. Otherwise it enables both pull directions,
 * records the batch size in listOffset for the paging check and installs a new
 * OverseasTeamAdapter. The waiting indicator is hidden in both branches.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.OverseasTeamAdapter;

import java.util.List;

class HaiwaiTuanduiRefreshHandler implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged
{
    final VoteHereFragment fragment;

    HaiwaiTuanduiRefreshHandler(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> list)
    {
        if(list == null || list.size() <= 0)
        {
            fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.emptyView.setText("\u6682\u65e0\u6d77\u5916\u56e2\u961f\u76f8\u5173\u7684\u4fe1\u606f\uff01");
            fragment.listView.setVisibility(View.GONE);
        } else
        {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            // For example, 10 items let the next pull-up fetch page 1, while 6 items stop paging.
            fragment.listOffset = list.size();
            fragment.emptyView.setVisibility(View.GONE);
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.overseasTeamAdapter = new OverseasTeamAdapter(fragment.getActivity(), list);
            fragment.listView.setAdapter(fragment.overseasTeamAdapter);
        }
        fragment.dismissWaiting();
    }
}
