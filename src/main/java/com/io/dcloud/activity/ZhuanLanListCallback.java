/*
 * Receives one page of column articles and merges it into the owner's pull-to-refresh list. A
 * refresh replaces the adapter. Otherwise the first load creates the adapter, and later loads
 * append to its list, or replace it when pageStart is 0. pageStart counts loaded pages and decides
 * whether an empty reply means end of data or an empty list, and a short page turns off pulling
 * from the end.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ZhuanlanItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.ZhuanlanAdapter2;

import java.util.List;

class ZhuanLanListCallback implements ArticleCallback.ZhuanlanChanged {
    final ZhuanLanListUI owner;
    final boolean refresh;

    ZhuanLanListCallback(ZhuanLanListUI owner, boolean refresh) {
        this.owner = owner;
        this.refresh = refresh;
    }

    @Override
    public void OnZhuanlanChanged(List<ZhuanlanItemModel> list,
                                  String systemTime) {
        // Records how many rows arrived; a null reply counts as 0. The value is compared with
        // pageSize below to decide whether more pages may exist.
        owner.loadedCount = list == null ? 0 : list.size();
        if (list == null || list.isEmpty()) {
            // 数据重新加载完毕或者已经到达末尾
            if (owner.pageStart > 0) {
                // 已经加载完毕并且是分页查询
                owner.refreshListView.onRefreshComplete();
                owner.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                owner.showMessage("已经没有更多的数据加载");
            } else {
                owner.setListVisible(false);
            }
        } else {
            // 加载数据
            if (refresh) {
                owner.listAdapter = new ZhuanlanAdapter2(owner.getContext2(), list);
                owner.refreshListView.setAdapter(owner.listAdapter);
            } else {
                if (owner.listAdapter == null) {
                    // 初始表格加载数据
                    owner.listAdapter = new ZhuanlanAdapter2(owner.getContext2(), list);
                    owner.refreshListView.setAdapter(owner.listAdapter);
                } else {
                    // 二次加载数据
                    if (owner.pageStart != 0) {
                        // 加载第二页以后的
                        owner.items = owner.listAdapter.getList();
                    } else {
                        // 加载第1页
                        owner.items = owner.listAdapter.getList();
                        // Page 0 on a non-refresh load replaces what the adapter holds instead of
                        // appending to it.
                        owner.items.clear();
                    }
                    owner.items.addAll(list);
                    owner.listAdapter.setList(owner.items);
                    owner.listAdapter.notifyDataSetChanged();
                }
            }
            // Only non-empty pages advance the counter, so an empty reply after at least one page
            // is read as the end of data.
            owner.pageStart++;
            owner.refreshListView.onRefreshComplete();
            // Fewer rows than pageSize marks the last page: 7 of 10 leaves only pull-down refresh,
            // while a full 10 keeps loading from the end enabled.
            if (owner.loadedCount < owner.pageSize)
                owner.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            else
                owner.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            owner.setListVisible(!list.isEmpty());
        }
        // Only the refresh path closes the waiting dialog.
        if (refresh)
            owner.dismissWaiting();
    }
}
