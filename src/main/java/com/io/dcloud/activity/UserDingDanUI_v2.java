/*
 * A paged variant of the order list: the same five tabs and query conditions, shown in a
 * pull-to-refresh list that can fetch further pages. filterOrders starts a tab over at page 0
 * through loadOrders, and onResume calls it for the current tab on every display. Pull-down
 * repeats that reset and schedules RefreshBothRunnable a second later. Pull-up either schedules
 * RefreshPullStartTaskRunnable when the last page was not full, or increments pageNo, rebuilds the
 * current tab's conditions and requests that page through OrderDetailAppendListener. Paging state
 * sits in static fields shared across instances, plus loadedItemCount, which decides whether
 * pull-up pages.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.UserOrderAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class UserDingDanUI_v2 extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    /**
     * These static fields are shared across instances and are not reset in onCreate, so reopening
     * the screen in the same process starts on the last selected tab; loadOrders resets pageNo to
     * 0.
     */
    static int currentTab = 0, loadedCount = 0, totalCount = 0, pageNo = 0;
    @ViewInject(R.id.usr_dingdan_hlistview)
    HorizontalListView tabListView;
    @ViewInject(R.id.user_dingdan_refresh_listview)
    PullToRefreshListView refreshListView;
    private NavAdapter tabAdapter;
    @ViewInject(R.id.tvNoContent)
    TextView noContentView;
    UserOrderAdapter orderAdapter;
    private List<OrderCommonItemModel> orderList;
    /**
     * Rows per request, and the full-page size that loadedItemCount must equal for pull-up to
     * fetch more.
     */
    private int pageSize = 10;
    /**
     * Starts at 0, so a pull-up before it is set to 10 takes the no-more-pages branch.
     */
    int loadedItemCount = 0;
    /**
     * Created with the instance, so loadOrders can clear it even before the first response.
     */
    List<OrderCommonItemModel> orderItems = new ArrayList<OrderCommonItemModel>();

    public static void launch(Context ctx) {
        Intent intent = new Intent(ctx, UserDingDanUI_v2.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dingdan);
        ViewUtils.inject(this);
        // Registers both pull directions with this activity; it comes right after injection
        // because refreshListView is only bound then.
        refreshListView.setOnRefreshListener(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText("我的订单");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("", "*************reResume");
        // onResume also follows onCreate, so this performs the initial load using the static
        // currentTab.
        filterOrders(currentTab);
    }

    /**
     * Indices 0 to 4 follow the order of setupTabs; another index moves the highlight but sends no
     * request. onPullUpToRefresh rebuilds the same conditions, so a change to one tab's filter
     * must be made in both places for later pages to continue the same list.
     */
    final void filterOrders(int tab) {
        tabAdapter.setSelectedPosition(tab);
        tabAdapter.notifyDataSetChanged();
        List<QueryCondition> queryList = new ArrayList<QueryCondition>();
        switch (tab) {
            //全部
            case 0:
                queryList.add(new QueryCondition("yf_order.user_id", "eq",
                        UserSession.getUser().ids));
                loadOrders(queryList);
                break;
            //已支付
            case 1:
                queryList.add(new QueryCondition("yf_order.user_id", "eq",
                        UserSession.getUser().ids));
                queryList
                        .add(new QueryCondition("yf_order.spzt_id", "eq", "1"));
                loadOrders(queryList);
                break;
            //待支付
            case 2:
                queryList.add(new QueryCondition("yf_order.user_id", "eq",
                        UserSession.getUser().ids));
                queryList
                        .add(new QueryCondition("yf_order.spzt_id", "eq", "0"));
                loadOrders(queryList);
                break;
            //已申请退款
            case 3:
                queryList.add(new QueryCondition("yf_order.user_id", "eq",
                        UserSession.getUser().ids));
                queryList.add(new QueryCondition("yf_order_detail.isrefund", "eq",
                        "1"));
                queryList.add(new QueryCondition("yf_order_detail.isqueren", "eq",
                        "0"));
                queryList.add(new QueryCondition("yf_order.spzt_id", "eq",
                        "1"));
                loadOrders(queryList);
                break;
            //已退款
            case 4:
                queryList.add(new QueryCondition("yf_order.user_id", "eq",
                        UserSession.getUser().ids));
                queryList
                        .add(new QueryCondition("yf_order.spzt_id", "eq", "05"));
                loadOrders(queryList);
                break;
        }
    }

    /**
     * Tab positions here are the indices that filterOrders and onPullUpToRefresh switch on.
     */
    private void setupTabs() {
        List<AccountInfo> menuItems = new ArrayList<AccountInfo>();
        menuItems.add(new AccountInfo("6000", "全部"));
        menuItems.add(new AccountInfo("6001", "已支付"));
        menuItems.add(new AccountInfo("6002", "待支付"));
        menuItems.add(new AccountInfo("6004", "已申请退款"));
        menuItems.add(new AccountInfo("6005", "已退款"));
        tabAdapter = new NavAdapter(getContext2(), menuItems);
        tabListView.bindAdapter(tabAdapter);
        tabListView.setOnItemClickListener(new UserDingDanV2ItemClickListener(this));
    }

    private void initView() {
        setupTabs();
    }

    /**
     * Resets paging to page 0 and empties orderItems before the network check, so offline the list
     * is emptied without a request. Online it asks for pageSize rows at offset 0.
     */
    private void loadOrders(List<QueryCondition> queryList) {
        loadedCount = 0;
        totalCount = 0;
        pageNo = 0;
        orderItems.clear();
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");
            OrderManager.getOrderDetailListByQueryList(
                    queryList,
                    UserSession.getAccessToken(),
                    pageSize,
                    0,
                    new UserOrderListListener(this));
        }
    }

    @Override
    public void onPullDownToRefresh(
            final PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Reloads the current tab from page 0; offline, loadOrders sends nothing, but the delayed
        // runnable below is still posted.
        filterOrders(currentTab);
        // The Handler binds to the calling thread's looper, which is the UI thread for refresh
        // callbacks, so the runnable runs there after 1000 ms.
        new Handler().postDelayed(new RefreshBothRunnable(this),  1000);
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // A short last page, for example 7 of 10 rows, means no more data, so the pull is handed
        // to RefreshPullStartTaskRunnable. Posting with 0 delay runs it after this callback
        // returns, not inside it.
        if (loadedItemCount != pageSize) {
            new Handler().postDelayed(
                    new RefreshPullStartTaskRunnable(this),  0);
        } else {
            // With pageNo at 0 after a reset, the first pull-up sends 1, the next 2, and so on, in
            // the argument where loadOrders sends 0.
            pageNo++;
            tabAdapter.setSelectedPosition(currentTab);
            tabAdapter.notifyDataSetChanged();
            List<QueryCondition> queryList = new ArrayList<QueryCondition>();
            switch (currentTab) {
                //全部
                case 0:
                    queryList.add(new QueryCondition("yf_order.user_id", "eq",
                            UserSession.getUser().ids));
                    break;
                //已支付
                case 1:
                    queryList.add(new QueryCondition("yf_order.user_id", "eq",
                            UserSession.getUser().ids));
                    queryList.add(new QueryCondition("yf_order.spzt_id", "eq", "1"));
                    break;
                //待支付
                case 2:
                    queryList.add(new QueryCondition("yf_order.user_id", "eq",
                            UserSession.getUser().ids));
                    queryList.add(new QueryCondition("yf_order.spzt_id", "eq", "0"));
                    break;
                //已申请退款
                case 3:
                    queryList.add(new QueryCondition("yf_order.user_id", "eq",
                            UserSession.getUser().ids));
                    queryList.add(new QueryCondition("yf_order_detail.isrefund", "eq",
                            "1"));
                    queryList.add(new QueryCondition("yf_order_detail.isqueren", "eq",
                            "0"));
                    queryList.add(new QueryCondition("yf_order.spzt_id", "eq",
                            "1"));
                    break;
                //已退款
                case 4:
                    queryList.add(new QueryCondition("yf_order.user_id", "eq",
                            UserSession.getUser().ids));
                    queryList
                            .add(new QueryCondition("yf_order.spzt_id", "eq", "05"));
                    break;
            }
            // Unlike loadOrders, no clearing of orderItems, network check or waiting message comes
            // before this request, so the existing rows stay in place.
            loadedCount = 0;
            totalCount = 0;
            OrderManager.getOrderDetailListByQueryList(
                    queryList,
                    UserSession.getAccessToken(),
                    pageSize,
                    pageNo,
                    new OrderDetailAppendListener(this));
            // Ends the pull a second later, whenever the response arrives.
            new Handler().postDelayed(new RefreshCompleteRunnable(this),  1000);
        }
    }
}
