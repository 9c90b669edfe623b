/*
 * Lists the signed-in user's orders in a pull-to-refresh list, filtered by a row of status tabs
 * and paged ten at a time. initOrderMode sets the initial mode in onCreate, seller or buyer.
 * loadOrders then builds the matching request from isSellerMode, currentStatus and pageIndex.
 * onResume and pull-down restart at page 0, and pull-up advances one page. Results go to callback
 * objects that receive this activity together with the loadMore and showWaiting flags.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.order.OrderManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.OrderDetailAdapter;
import com.io.dcloud.adapter.SellerOrderAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class UserOrderListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

	public static void start(Context context) {
		Intent intent = new Intent(context, UserOrderListUI.class);
		context.startActivity(intent);
	}

	@ViewInject(R.id.usr_dingdan_hlistview)
	HorizontalListView statusTabList;
	NavAdapter statusAdapter;
	@ViewInject(R.id.user_dingdan_refresh_listview)
	PullToRefreshListView refreshListView;
	@ViewInject(R.id.tvNoContent)
	TextView noContentView;
	OrderDetailAdapter orderAdapter;
	SellerOrderAdapter sellerOrderAdapter;

	private String userId;
	boolean isSellerMode = false;
	int currentStatus = 0;
	int pageIndex = 0;
	/**
	 * Page size sent with both seller and buyer requests. pageIndex counts pages of this size from
	 * 0.
	 */
	private int pageSize = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_dingdan);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("我的订单");
		userId = UserSession.getUser().ids;
		initOrderMode();
		refreshListView.setOnRefreshListener(this);
		initStatusTabs();
	}

	private void initOrderMode() {
		// Accounts of type 04 always view orders as buyers and get a blank, non-clickable header
		// button. Other types become sellers only when isauth is something other than empty or 0.
		if (UserSession.getUser().usertype_id.equals("04")) {
			isSellerMode = false;
			getHeaderBar().getRightView().setText("");
			getHeaderBar().getRightView().setClickable(false);
		} else {
			String isauth = UserSession.getUser().isauth;
			if (TextUtils.isEmpty(isauth) || isauth.equals("0")) {
				isSellerMode = false;
				getHeaderBar().getRightView().setText("");
				getHeaderBar().getRightView().setClickable(false);
			} else {
				isSellerMode = true;
				getHeaderBar().getRightView().setText("我是买家");
				getHeaderBar().getRightView().setOnClickListener(new OrderListToggleClickListener(this));
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Resetting to page 0 makes every return to the screen reload the first page of the
		// current tab, with the waiting message shown.
		pageIndex = 0;
		loadOrders(currentStatus, true, false);

	}

	private void initStatusTabs() {
		List<AccountInfo> statusList = new ArrayList<AccountInfo>();
		// Tabs are listed in the order 00 to 04, the same order as status values 0 to 4 in
		// loadOrders, where 0 adds no status filter.
		statusList.add(new AccountInfo("00", "全部"));
		statusList.add(new AccountInfo("01", "已支付"));
		statusList.add(new AccountInfo("02", "待支付"));
		statusList.add(new AccountInfo("03", "已超时"));
		statusList.add(new AccountInfo("04", "已申请退款"));
		statusAdapter = new NavAdapter(getContext2(), statusList);
		statusTabList.bindAdapter(statusAdapter);
		statusTabList.setOnItemClickListener(new OrderListItemClickListener(this));
	}

	/**
	 * showWaiting shows the waiting message. Both flags are handed to the callback, and
	 * loadMore is true only for pull-up.
	 */
	void loadOrders(int status, boolean showWaiting, boolean loadMore) {
		if (isSellerMode) {
			// Seller requests send a status code instead of query conditions. For example, status
			// 2 sends 0 and status 4 sends 99, while status 0 or any unlisted value leaves the
			// code empty.
			String spztId = "";
			switch (status) {
			case 1:
				spztId = "1";
				break;
			case 2:
				spztId = "0";
				break;
			case 3:
				spztId = "2";
				break;
			case 4:
				spztId = "99";
				break;
			}
			if (NetworkUtils.isNetworkAvailable(getContext2())) {
				if (showWaiting) {
					setWaitingMessage("加载中");
				}
				OrderManager.getSellerOrderList(UserSession.getAccessToken(), spztId, "", pageIndex, pageSize,
						new SellerOrderListCallback(UserOrderListUI.this, loadMore, showWaiting));
			}
		} else {
			// Buyer requests start from the base conditions for yf_order_detail. They always
			// restrict results to valid orders of this user, newest first by create_time.
			List<QueryCondition> queryList = OrderManager.getBaseQueryConditions("yf_order_detail");
			queryList.add(new QueryCondition("yf_order.isvalid", "eq", "1"));
			queryList.add(new QueryCondition("yf_order.user_id", "eq", userId));

			List<StringKeyValue> sortOrders = new ArrayList<StringKeyValue>();
			sortOrders.add(new StringKeyValue("yf_order.create_time", "desc"));

			switch (status) {
			// Statuses 1 and 4 both match spzt_id 1 and split those orders by whether isrefund
			// equals 0.
			case 1: // 已支付
				queryList.add(new QueryCondition("yf_order.spzt_id", "eq", "1"));
				queryList.add(new QueryCondition("yf_order_detail.isrefund", "eq", "0"));
				break;
			case 2: // 待支付
				queryList.add(new QueryCondition("yf_order.spzt_id", "eq", "0"));
				break;
			case 3: // 已超时
				queryList.add(new QueryCondition("yf_order.spzt_id", "eq", "2"));
				break;
			case 4: // 已申请退款
				queryList.add(new QueryCondition("yf_order.spzt_id", "eq", "1"));
				queryList.add(new QueryCondition("yf_order_detail.isrefund", "ne", "0"));
				break;
			default:
				break;
			}
			// The network check comes after the conditions are built. When offline, the method
			// returns without a request.
			if (NetworkUtils.isNetworkAvailable(getContext2())) {
				if (showWaiting) {
					setWaitingMessage("加载中");
				}
				OrderManager.getOrderDetailListWithSeller(UserSession.getAccessToken(), queryList, sortOrders, pageIndex,
						pageSize, new OrderDetailListCallback2(UserOrderListUI.this, loadMore, showWaiting));
			}
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Pull-down restarts paging at 0 and passes showWaiting false.
		pageIndex = 0;
		String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		loadOrders(currentStatus, false, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Each pull-up advances one page before loading, so the first pull-up after a refresh asks
		// for page 1. Passing loadMore true marks the request as a pull-up load.
		pageIndex++;
		loadOrders(currentStatus, false, true);
	}

}
