/*
 * Applies a page of seller orders to UserOrderListUI, mirroring the buyer-side detail callback
 * with SellerOrderAdapter. A false result marks the load as failed and flips isSellerMode back,
 * undoing the toggle. With loadMore a page is appended; otherwise it replaces the list.
 * finishAfterLoad decides whether the waiting dialog is dismissed or the pull-to-refresh is ended.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.order.OrderCallback;
import com.api.pluginv2.order.SellerOrderItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.SellerOrderAdapter;

import java.util.List;

class SellerOrderListCallback implements OrderCallback.SellerOrderListReturn {
    final UserOrderListUI userOrderListUi;
    final boolean loadMore;
    final boolean finishAfterLoad;
    SellerOrderListCallback(UserOrderListUI userOrderListUi,boolean loadMore,boolean finishAfterLoad){
        this.userOrderListUi=userOrderListUi;
        this.loadMore=loadMore;
        this.finishAfterLoad=finishAfterLoad;
    }
    @Override
    public void onSellerOrderListReturn(boolean result, List<SellerOrderItemModel> items) {
        // The right button is re-enabled here because OrderListToggleClickListener disables it
        // before the load, and it must be re-enabled whatever the outcome.
        userOrderListUi.getTitleBar().getRightButton().setClickable(true);

        if(result){
            // A null list with a true result is treated the same as an empty page.
            if (items == null || items.isEmpty()) {
                // An empty page while loading more means the end of the data, so pulling from the
                // end is turned off.
                if (loadMore) {
                    userOrderListUi.showMessage("已加载全部数据");
                    userOrderListUi.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    userOrderListUi.refreshListView.onRefreshComplete();
                } else {
                    // An empty first page hides the list and shows the no-content view.
                    userOrderListUi.noContentView.setVisibility(View.VISIBLE);
                    userOrderListUi.refreshListView.setVisibility(View.GONE);
                }
            } else {
                if (loadMore) {
                    // Appends to the adapter's own list. This requires sellerOrderAdapter to exist
                    // already from a first-page load.
                    userOrderListUi.sellerOrderAdapter.getData().addAll(items);
                    userOrderListUi.sellerOrderAdapter.setData(userOrderListUi.sellerOrderAdapter.getData());
                    userOrderListUi.sellerOrderAdapter.notifyDataSetChanged();
                } else {
                    userOrderListUi.noContentView.setVisibility(View.GONE);
                    userOrderListUi.refreshListView.setVisibility(View.VISIBLE);

                    // 判断 适配器是否存在
                    if (userOrderListUi.sellerOrderAdapter == null) {
                        // The adapter is created once and reused on later first-page loads.
                        userOrderListUi.sellerOrderAdapter = new SellerOrderAdapter(userOrderListUi, items);
                    } else {
                        userOrderListUi.sellerOrderAdapter.setData(items);
                        userOrderListUi.sellerOrderAdapter.notifyDataSetChanged();
                    }

                    // The adapter is attached on every first-page load, whether it was new or
                    // reused.
                    userOrderListUi.refreshListView.setAdapter(userOrderListUi.sellerOrderAdapter);
                }
                // The page size is fixed at 10. For example, 6 rows allow only pull-to-refresh,
                // while 10 rows enable BOTH for the next page.
                if (items.size() < 10) {
                    userOrderListUi.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    userOrderListUi.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }else{
            // isSellerMode is toggled back to the mode in place before the failed switch, and the
            // button label is set to match it.
            userOrderListUi.isSellerMode = userOrderListUi.isSellerMode ? false : true;
            userOrderListUi.getTitleBar().getRightButton().setText(userOrderListUi.isSellerMode ? "" : "");

            userOrderListUi.showMessage("");
        }

        // Only one of these two calls runs, depending on how the load was started.
        if (finishAfterLoad) {
            userOrderListUi.dismissWaiting();
        } else {
            userOrderListUi.refreshListView.onRefreshComplete();
        }
    }
}
