/*
 * Applies one page of creative-space results to the pull-to-refresh list of UseGongxiangFabuUI.
 * With refresh set, a new CreativeSpaceAdapter built on the page replaces the list's adapter.
 * Otherwise the page is appended to the existing adapter's rows, or replaces them while pageOffset
 * is still 0. A non-empty page advances pageOffset and sets the pull mode from its size. An empty
 * page either stops further paging or, on the first page, hides the content.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianCallback;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.CreativeSpaceAdapter;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * 创业空间列表加载回调。
 */
class ChuangyeListLoadCallback implements ChuangyeKongjianCallback.ChuangyeKongjianChanged {
	UseGongxiangFabuUI activity;
	boolean refresh;

	ChuangyeListLoadCallback(UseGongxiangFabuUI activity, boolean refresh) {
		super();
		this.activity = activity;
		this.refresh = refresh;
	}

	public void OnChuangyeKongjianListChange(List<ChuangyeKongjianItemModel> items) {
		// lastPageSize is the size of this page only; a null result counts as 0.
		activity.lastPageSize = (items == null) ? 0 : items.size();
		if (items != null && !items.isEmpty()) {
			if (refresh) {
				activity.chuangyeAdapter = new CreativeSpaceAdapter(activity.getContext2(), items,
						UserSession.getUser().icon);
				activity.refreshListView.setAdapter(activity.chuangyeAdapter);
			} else {
				if (activity.chuangyeAdapter == null) {
					activity.chuangyeAdapter = new CreativeSpaceAdapter(activity.getContext2(), items,
							UserSession.getUser().icon);
					activity.refreshListView.setAdapter(activity.chuangyeAdapter);
				} else {
					// At offset 0 the old rows are cleared so this page replaces them; past it,
					// the adapter's own list becomes the base and the page is appended.
					if (activity.pageOffset != 0)
						activity.chuangyeItems = activity.chuangyeAdapter.getItems();
					else
						activity.chuangyeItems.clear();
					activity.chuangyeItems.addAll(items);
					activity.chuangyeAdapter.setItems(activity.chuangyeItems);
					activity.chuangyeAdapter.notifyDataSetChanged();
				}
			}

			activity.pageOffset++;
			activity.refreshListView.onRefreshComplete();
			// A short page ends load-more: with pageSize 10, a page of 7 leaves only
			// PULL_FROM_START, while a full page of 10 keeps BOTH.
			if (activity.lastPageSize < activity.pageSize)
				activity.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			else
				activity.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			activity.setContentVisible(!items.isEmpty());
		} else if (activity.pageOffset > 0) {
			// 无返回数据，不是第一页。禁止再滚动加载，提示已无数据。
			activity.refreshListView.onRefreshComplete();
			activity.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			activity.showMessage("已经没有更多的数据加载");
		} else {
			// 第一页，无数据。
			activity.refreshListView.onRefreshComplete();
			activity.setContentVisible(false);
		}
		// Only refresh loads dismiss the waiting indicator, and they do so on every branch.
		if (refresh)
			activity.dismissWaiting();
	}
}
