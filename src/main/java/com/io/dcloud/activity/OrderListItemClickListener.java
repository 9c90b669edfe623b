/*
 * Handles a tap on an order status tab. It records the position as the current status, highlights
 * it, and reloads the orders from the first page.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

class OrderListItemClickListener implements AdapterView.OnItemClickListener{
	final UserOrderListUI userOrderListUi;
	OrderListItemClickListener(UserOrderListUI userOrderListUi){
		this.userOrderListUi=userOrderListUi;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		userOrderListUi.currentStatus = position;
		userOrderListUi.statusAdapter.setSelectedPosition(position);
		userOrderListUi.statusAdapter.notifyDataSetChanged();
						
		// pageIndex is reset so the new status starts paging from zero instead of continuing the
		// old status's page count.
		userOrderListUi.pageIndex = 0;
		userOrderListUi.loadOrders(userOrderListUi.currentStatus, true, false);
	}

}
