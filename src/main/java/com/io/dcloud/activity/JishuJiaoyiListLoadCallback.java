/*
 * Merges one page of tech-trade results into the list of UseGongxiangFabuUI. A refresh swaps in a
 * new TechTradeAdapter built on the page. A load-more appends to jishuAdapter's rows, or replaces
 * them when pageOffset is 0. Non-empty pages bump pageOffset and choose the pull mode; empty pages
 * stop paging with a message or, on page one, hide the content.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.jishujiaoyi.JishuJiaoyiCallback;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.TechTradeAdapter;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class JishuJiaoyiListLoadCallback implements JishuJiaoyiCallback.JishuJiaoyiChanged {
	UseGongxiangFabuUI activity;
	boolean refresh;

	JishuJiaoyiListLoadCallback(UseGongxiangFabuUI activity, boolean refresh) {
		super();
		this.activity = activity;
		this.refresh = refresh;
	}

	public void OnJishuJiaoyiListChange(List<JishuJiaoyiItemModel> items) {
		// A null page is recorded as size 0 and takes the same path as an empty one.
		activity.lastPageSize = (items == null) ? 0 : items.size();
		if (items != null && !items.isEmpty()) {
			if (refresh) {
				activity.jishuAdapter = new TechTradeAdapter(activity.getContext2(), items,
						UserSession.getUser().icon);
				activity.refreshListView.setAdapter(activity.jishuAdapter);
			} else {
				if (activity.jishuAdapter == null) {
					activity.jishuAdapter = new TechTradeAdapter(activity.getContext2(), items,
							UserSession.getUser().icon);
					activity.refreshListView.setAdapter(activity.jishuAdapter);
				} else {
					// pageOffset 0 marks a first page, so earlier rows are cleared; otherwise the
					// page is added after the adapter's current items.
					if (activity.pageOffset != 0)
						activity.jishuItems = activity.jishuAdapter.getItems();
					else
						activity.jishuItems.clear();
					activity.jishuItems.addAll(items);
					activity.jishuAdapter.setItems(activity.jishuItems);
					activity.jishuAdapter.notifyDataSetChanged();
				}
			}

			activity.pageOffset++;
			activity.refreshListView.onRefreshComplete();
			// For example, with pageSize 20, a page of 20 items keeps BOTH so more can load; 15
			// items means the end was reached and only pull-from-start remains.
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
		if (refresh)
			activity.dismissWaiting();
	}
}
