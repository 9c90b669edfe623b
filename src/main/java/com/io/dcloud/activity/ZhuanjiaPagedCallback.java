/*
 * Merges one page of experts into the expert screen's pull-to-refresh list. An empty reply after
 * earlier pages shows an end-of-data notice and stops loading from the end, while an empty first
 * page hides the content. Otherwise a refresh installs a new adapter, and a plain load creates the
 * adapter once and then appends to or, for page 0, replaces the list. pageIndex advances for each
 * non-empty page, and the pull mode follows the page size.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.UserListAdapter;

import java.util.List;

class ZhuanjiaPagedCallback implements UserCallback.UserListChanged {

    final ZhuanjiaListUI owner;
    final boolean refresh;

    ZhuanjiaPagedCallback(ZhuanjiaListUI owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void onUserListChanged(List<UserModel> models) {
        // Stored for the page-size check below; a null reply counts as 0.
        owner.loadedCount = models == null ? 0 : models.size();
        if (models == null || models.isEmpty()) {
            // 数据重新加载完毕或者已经到达末尾
            if (owner.pageIndex > 0) {
                // 已经加载完毕并且是分页查询
                owner.refreshListView.onRefreshComplete();
                owner.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                owner.showMessage("已经没有更多的数据加载");
            } else {
                owner.refreshListView.onRefreshComplete();
                owner.setContentVisible(false);
            }
        } else {
            // 加载数据
            if (refresh) {
                owner.expertAdapter = new UserListAdapter(owner
                        .getContext2(), models);
                owner.refreshListView.setAdapter(owner.expertAdapter);
            } else {
                // A non-refresh load with no adapter yet: this first page creates it.
                if (owner.expertAdapter == null) {
                    // 初始表格加载数据
                    owner.expertAdapter = new UserListAdapter(owner
                            .getContext2(), models);
                    owner.refreshListView.setAdapter(owner.expertAdapter);
                } else {
                    // 二次加载数据
                    if (owner.pageIndex != 0) {
                        // 加载第二页以后的
                        owner.expertList = owner.expertAdapter
                                .getList();
                    } else {
                        // 加载第1页
                        owner.expertList.clear();
                    }
                    // For page 0 the current expertList is cleared and refilled. For later pages
                    // the list is first taken from the adapter, so the new rows are appended to
                    // those already shown.
                    owner.expertList.addAll(models);
                    owner.expertAdapter.setList(owner.expertList);
                    owner.expertAdapter.notifyDataSetChanged();
                }
            }
            // pageIndex goes from 0 to 1 after the first page. The empty-reply branch uses a value
            // above 0 to tell end of data from an empty first page.
            owner.pageIndex++;
            owner.refreshListView.onRefreshComplete();
            // With pageSize 10, 4 rows mark the last page and leave only pull-down refresh; 10
            // rows keep pull-up available.
            if (owner.loadedCount < owner.pageSize)
                owner.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            else
                owner.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            owner.setContentVisible(!models.isEmpty());
        }
        // Only refresh calls close the waiting dialog here.
        if (refresh)
            owner.dismissWaiting();
    }
}
