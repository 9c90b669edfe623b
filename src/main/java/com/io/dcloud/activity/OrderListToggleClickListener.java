/*
 * Switches the order list between buyer and seller mode, selects status 0, and reloads the first
 * page for the new mode.
 */
package com.io.dcloud.activity;

import android.view.View;

class OrderListToggleClickListener implements View.OnClickListener {
	final UserOrderListUI userOrderListUi;
	OrderListToggleClickListener(UserOrderListUI userOrderListUi){
		this.userOrderListUi=userOrderListUi;
	}
	@Override
	public void onClick(View v) {
				// 1.更改状态
				userOrderListUi.isSellerMode = userOrderListUi.isSellerMode ? false : true;
				userOrderListUi.getTitleBar().getRightButton().setText(userOrderListUi.isSellerMode ? "" : "");
				// 2.刷新数据
				userOrderListUi.currentStatus = 0;
				// The tapped view stays disabled during the load. The list callbacks make the
				// title bar's right button clickable again when the result arrives, which blocks
				// repeated toggles.
				v.setClickable(false);
				// The status tab highlight is reset to match currentStatus 0 before the reload.
				userOrderListUi.statusAdapter.setSelectedPosition(userOrderListUi.currentStatus);
				userOrderListUi.statusAdapter.notifyDataSetChanged();
				
				userOrderListUi.loadOrders(userOrderListUi.currentStatus, true, false);
	}

}
