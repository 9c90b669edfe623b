/*
 * Loads one page of open-lab results into the pull-to-refresh list of UseGongxiangFabuUI. A
 * refresh rebuilds shiyanAdapter from the page. A load-more extends the adapter's rows, or
 * restarts them at pageOffset 0. After a non-empty page, pageOffset moves on and the page size
 * decides whether load-more stays enabled. Empty pages either announce the end of data or hide the
 * content.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.shiyankaifang.ShiyanKaifangCallback;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.ShiyanKaifangAdapter;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class ShiyanKaifangListLoadCallback implements ShiyanKaifangCallback.ShiyanKaifangChanged {
	UseGongxiangFabuUI activity;
	boolean refresh;

	ShiyanKaifangListLoadCallback(UseGongxiangFabuUI activity, boolean refresh) {
		super();
		this.activity = activity;
		this.refresh = refresh;
	}

	public void OnShiyanKaifangListChange(List<ShiyanKaifangItemModel> items) {
		// Null is stored as 0 and handled like an empty page.
		activity.lastPageSize = (items == null) ? 0 : items.size();
		if (items != null && !items.isEmpty()) {
			if (refresh) {
				activity.shiyanAdapter = new ShiyanKaifangAdapter(activity.getContext2(), items,
						UserSession.getUser().icon);
				activity.refreshListView.setAdapter(activity.shiyanAdapter);
			} else {
				if (activity.shiyanAdapter == null) {
					activity.shiyanAdapter = new ShiyanKaifangAdapter(activity.getContext2(), items,
							UserSession.getUser().icon);
					activity.refreshListView.setAdapter(activity.shiyanAdapter);
				} else {
					// A zero offset means this page starts the list over, so old rows are cleared
					// before the new ones are added.
					if (activity.pageOffset != 0)
						activity.shiyanItems = activity.shiyanAdapter.getItems();
					else
						activity.shiyanItems.clear();
					activity.shiyanItems.addAll(items);
					activity.shiyanAdapter.setItems(activity.shiyanItems);
					activity.shiyanAdapter.notifyDataSetChanged();
				}
			}

			activity.pageOffset++;
			activity.refreshListView.onRefreshComplete();
			// E.g. pageSize 15: a 15-item page leaves BOTH modes, while a 9-item page leaves only
			// PULL_FROM_START.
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
