/*
 * Tab click on the v2 order screen: restores both pull directions, stores the tab in static
 * currentTab, filters by it, then zeroes the static pageNo.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 订单条目点击监听器。
 * 
 */
class UserDingDanV2ItemClickListener implements AdapterView.OnItemClickListener {
	UserDingDanUI_v2 host;

	UserDingDanV2ItemClickListener(UserDingDanUI_v2 host) {
		super();
		this.host = host;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		host.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		UserDingDanUI_v2.currentTab = position;
		host.filterOrders(UserDingDanUI_v2.currentTab);
		// Zeroed only after filterOrders returns.
		UserDingDanUI_v2.pageNo = 0;
	}
}
