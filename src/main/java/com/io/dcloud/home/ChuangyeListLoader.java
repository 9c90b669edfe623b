/*
 * Turns one page of project results into list rows for VoteHereFragment_V2. It either installs a
 * new OverseasProjectAdapter or appends to the current one, then advances pageOffset and sets the
 * pull mode from the page size. A null or empty page ends paging, or shows the empty state on the
 * first page. The pagination fields and lists it uses are shared with the fragment's other
 * loaders.
 */
package com.io.dcloud.home;

import com.api.pluginv2.haichuangbang.ChuangyeXiangmuCallback;
import com.api.pluginv2.haichuangbang.ChuangyeXiangmuItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.OverseasProjectAdapter;

import java.util.List;

class ChuangyeListLoader implements ChuangyeXiangmuCallback.ChuangyeXiangmuChanged {
    final VoteHereFragment_V2 fragment;
    final boolean refresh;

    ChuangyeListLoader(VoteHereFragment_V2 fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void OnChuangyeXiangmuListChange(List<ChuangyeXiangmuItemModel> result) {
        fragment.lastPageSize = result == null ? 0 : result.size();
        if (result != null && !result.isEmpty()) {
            if (refresh) {
                // Every new adapter gets getDictMap("12"); both adapter-creating branches pass the
                // same key.
                fragment.projectAdapter = new OverseasProjectAdapter(fragment.getActivity(), result, fragment.getDictMap("12"));
                fragment.refreshListView.setAdapter(fragment.projectAdapter);
            } else {
                if (fragment.projectAdapter == null) {
                    fragment.projectAdapter = new OverseasProjectAdapter(fragment.getActivity(), result, fragment.getDictMap("12"));
                    fragment.refreshListView.setAdapter(fragment.projectAdapter);
                } else {
                    // On page 0 the article list is cleared as well as the project list, so
                    // neither shared list keeps rows from before this first page.
                    if (fragment.pageOffset != 0) {
                        fragment.projectList = fragment.projectAdapter.getList();
                    } else {
                        fragment.projectList.clear();
                        fragment.articleList.clear();
                    }
                    fragment.projectList.addAll(result);
                    fragment.projectAdapter.setList(fragment.projectList);
                    fragment.projectAdapter.notifyDataSetChanged();
                }
            }
            // Counts loaded pages. The empty-page branch below reads it to tell the end of the
            // data apart from having no data.
            fragment.pageOffset++;
            fragment.refreshListView.onRefreshComplete();
            if (fragment.filterPopup != null) {
                fragment.filterPopup.dismiss();
            }
            // For example, with pageSize 10, a page of 4 stops pull-up loading, while a full page
            // of 10 keeps both directions on.
            if (fragment.lastPageSize < fragment.pageSize) {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                fragment.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            fragment.setDataVisible(!result.isEmpty());
        } else {
            // At least one page already loaded, so this empty page only ends paging and keeps the
            // rows already on screen.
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
        // The waiting indicator is closed for refresh loads whether or not any rows came back.
        if (refresh) {
            fragment.dismissWaiting();
        }
    }
}
