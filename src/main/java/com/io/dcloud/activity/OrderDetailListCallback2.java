/*
 * Applies a page of buyer-side order details to UserOrderListUI. With loadMore the page is
 * appended to the adapter; otherwise it replaces the list. A null list means the load failed and
 * undoes the buyer/seller toggle that triggered it. finishAfterLoad decides whether the waiting
 * dialog is dismissed or the pull-to-refresh is ended.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.order.OrderDetailCallback;
import com.api.pluginv2.order.OrderDetailItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.OrderDetailAdapter;

import java.util.List;

class OrderDetailListCallback2 implements OrderDetailCallback.OrderDetailListChanged{
	final UserOrderListUI userOrderListUi;
	final boolean loadMore;
	final boolean finishAfterLoad;
	OrderDetailListCallback2(UserOrderListUI userOrderListUi,boolean loadMore,boolean finishAfterLoad){
		this.userOrderListUi=userOrderListUi;
		this.loadMore=loadMore;
		this.finishAfterLoad=finishAfterLoad;
	}
	@Override
	public void onOrderDetailListChanged(
			List<OrderDetailItemModel> orderDetailItemModels) {
		// The right button is re-enabled because OrderListToggleClickListener disables it before
		// starting the load.
		userOrderListUi.getTitleBar().getRightButton().setClickable(true);

		if (orderDetailItemModels == null) {
			// Flipping isSellerMode back restores the mode in place before the failed toggle, and
			// the button label is set to match it.
			userOrderListUi.isSellerMode = userOrderListUi.isSellerMode ? false : true;
			userOrderListUi.getTitleBar().getRightButton().setText(userOrderListUi.isSellerMode ? "" : "");

			userOrderListUi.showMessage("");
		} else {
			if (orderDetailItemModels.isEmpty()) {
				// An empty page while loading more means no data is left, so pulling from the end
				// is turned off.
				if (loadMore) {
					userOrderListUi.showMessage("已加载全部数据");
					userOrderListUi.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
					userOrderListUi.refreshListView.onRefreshComplete();
				} else {
					// An empty first page shows the no-content view in place of the list.
					userOrderListUi.noContentView.setVisibility(View.VISIBLE);
					userOrderListUi.refreshListView.setVisibility(View.GONE);
				}
			} else {
				if (loadMore) {
					// Appends in place on the adapter's own list. This requires orderAdapter to
					// exist already from a first-page load.
					userOrderListUi.orderAdapter.getData().addAll(orderDetailItemModels);
					userOrderListUi.orderAdapter.setData(userOrderListUi.orderAdapter.getData());
					userOrderListUi.orderAdapter.notifyDataSetChanged();
				} else {
					userOrderListUi.noContentView.setVisibility(View.GONE);
					userOrderListUi.refreshListView.setVisibility(View.VISIBLE);

					// 判断 适配器是否存在
					if (userOrderListUi.orderAdapter == null) {
						userOrderListUi.orderAdapter = new OrderDetailAdapter(userOrderListUi, orderDetailItemModels);
					} else {
						userOrderListUi.orderAdapter.setData(orderDetailItemModels);
						userOrderListUi.orderAdapter.notifyDataSetChanged();
					}

					// The adapter is attached again on every first-page load, whether it was just
					// created or reused.
					userOrderListUi.refreshListView.setAdapter(userOrderListUi.orderAdapter);
				}
				// The page size is fixed at 10. For example, 4 rows allow only pull-to-refresh,
				// while 10 rows enable BOTH so the next page can be pulled.
				if (orderDetailItemModels.size() < 10) {
					userOrderListUi.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					userOrderListUi.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
		}

		// Only one of these two calls runs, depending on how the load was started.
		if (finishAfterLoad) {
			userOrderListUi.dismissWaiting();
		} else {
			userOrderListUi.refreshListView.onRefreshComplete();
		}
	}
}
