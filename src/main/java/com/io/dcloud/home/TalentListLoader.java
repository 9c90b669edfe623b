/*
 * Turns one page of recommended-talent results into list rows for VoteHereFragment_V2. It either
 * installs a new RecommendedTalentAdapter or appends to referrerList, then advances pageOffset and
 * sets the pull mode from how full the page was. A null or empty page ends paging, or shows the
 * empty state when nothing has loaded yet. Unlike the article and project loaders, it clears only
 * its own list on page 0.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.TuijianRencaiCallback;
import com.api.pluginv2.haichuangbang.TuijianRencaiItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.RecommendedTalentAdapter;

import java.util.List;

class TalentListLoader implements TuijianRencaiCallback.TuijianRencaiChanged {
    final VoteHereFragment_V2 fragment;
    final boolean refresh;

    TalentListLoader(VoteHereFragment_V2 fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void OnTuijianRencaiListChange(List<TuijianRencaiItemModel> result) {
        // Set before branching, so null is treated as a page of 0 rows.
        fragment.lastPageSize = result == null ? 0 : result.size();
        if (result != null && !result.isEmpty()) {
            if (refresh) {
                fragment.talentAdapter = new RecommendedTalentAdapter(fragment.getActivity(), result);
                fragment.refreshListView.setAdapter(fragment.talentAdapter);
            } else {
                if (fragment.talentAdapter == null) {
                    fragment.talentAdapter = new RecommendedTalentAdapter(fragment.getActivity(), result);
                    fragment.refreshListView.setAdapter(fragment.talentAdapter);
                } else {
                    // A later page appends to the adapter's own list; page 0 empties referrerList
                    // so the new rows replace the old.
                    if (fragment.pageOffset != 0) {
                        fragment.referrerList = fragment.talentAdapter.getList();
                    } else {
                        fragment.referrerList.clear();
                    }
                    fragment.referrerList.addAll(result);
                    fragment.talentAdapter.setList(fragment.referrerList);
                    fragment.talentAdapter.notifyDataSetChanged();
                }
            }
            fragment.pageOffset++;
            fragment.refreshListView.onRefreshComplete();
            if (fragment.filterPopup != null) {
                fragment.filterPopup.dismiss();
            }
            // For example, with pageSize 10, a page of 9 disables pull-up loading, and a page of
            // 10 leaves it on.
            if (fragment.lastPageSize < fragment.pageSize) {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            fragment.setDataVisible(!result.isEmpty());
        } else {
            // pageOffset above 0 means rows are already shown, so only the mode and a no-more-data
            // message change.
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
        // Applies to empty and non-empty results alike.
        if (refresh) {
            fragment.dismissWaiting();
        }
    }
}
