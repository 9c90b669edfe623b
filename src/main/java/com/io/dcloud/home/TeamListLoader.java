/*
 * Turns one page of overseas-team results into list rows for VoteHereFragment_V2. It either
 * installs a new OverseasTeamAdapter or appends to overseasTeamList, then advances pageOffset and
 * chooses the pull mode from the page size. A null or empty page ends paging, or shows the empty
 * state on the first page. Only overseasTeamList is cleared on page 0; the other shared lists are
 * left as they are.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.HaiwaiTuanduiCallback;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.OverseasTeamAdapter;

import java.util.List;

class TeamListLoader implements HaiwaiTuanduiCallback.HaiwaiTuanduiChanged {
    final VoteHereFragment_V2 fragment;
    final boolean refresh;

    TeamListLoader(VoteHereFragment_V2 fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void OnHaiwaiTuanduiListChange(List<HaiwaiTuanduiItemModel> result) {
        // Computed before branching, so a null page reads as 0 in the page-size check below.
        fragment.lastPageSize = result == null ? 0 : result.size();
        if (result != null && !result.isEmpty()) {
            if (refresh) {
                fragment.teamAdapter = new OverseasTeamAdapter(fragment.getActivity(), result);
                fragment.refreshListView.setAdapter(fragment.teamAdapter);
            } else {
                if (fragment.teamAdapter == null) {
                    fragment.teamAdapter = new OverseasTeamAdapter(fragment.getActivity(), result);
                    fragment.refreshListView.setAdapter(fragment.teamAdapter);
                } else {
                    // Later pages append to the adapter's current list; page 0 clears
                    // overseasTeamList so the result replaces it.
                    if (fragment.pageOffset != 0) {
                        fragment.overseasTeamList = fragment.teamAdapter.getList();
                    } else {
                        fragment.overseasTeamList.clear();
                    }
                    fragment.overseasTeamList.addAll(result);
                    fragment.teamAdapter.setList(fragment.overseasTeamList);
                    fragment.teamAdapter.notifyDataSetChanged();
                }
            }
            fragment.pageOffset++;
            fragment.refreshListView.onRefreshComplete();
            if (fragment.filterPopup != null) {
                fragment.filterPopup.dismiss();
            }
            // For example, with pageSize 10, a page of 3 means the last page and leaves only
            // pull-from-start, while 10 keeps both directions.
            if (fragment.lastPageSize < fragment.pageSize) {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            fragment.setDataVisible(!result.isEmpty());
        } else {
            // Earlier pages exist, so the empty result only ends paging; the rows on screen stay.
            if (fragment.pageOffset > 0) {
                fragment.refreshListView.onRefreshComplete();
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                fragment.showMessage("已经没有更多的数据加载");
            } else {
                fragment.refreshListView.onRefreshComplete();
                if (fragment.filterPopup != null) {
                    fragment.filterPopup.dismiss();
                }
                fragment.setDataVisible(false);
            }
        }
        // Closes the waiting indicator only for refresh loads, after either branch.
        if (refresh) {
            fragment.dismissWaiting();
        }
    }
}
