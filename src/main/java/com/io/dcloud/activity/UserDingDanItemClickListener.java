/*
 * Tab click on the order screen: stores the tapped position in the static UserDingDanUI.currentTab
 * and filters the orders by that tab.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 订单条目点击监听器。
 * 
 */
class UserDingDanItemClickListener implements AdapterView.OnItemClickListener {

	UserDingDanUI ui;

	UserDingDanItemClickListener(UserDingDanUI ui) {
		super();
		this.ui = ui;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		UserDingDanUI.currentTab = position;
		ui.filterOrders(UserDingDanUI.currentTab);
	}
}
