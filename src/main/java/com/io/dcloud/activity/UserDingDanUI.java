/*
 * Lists the signed-in user's orders under five tabs, where each tab maps to a set of query
 * conditions that always includes the user id. onCreate builds the tab bar and an empty order
 * adapter. onResume follows onCreate and every return to the screen, and each time reloads
 * whichever tab currentTab names. Each load clears the shared orderItems list and asks for 10 rows
 * from offset 0, leaving the results to OrderDetailListCallback.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.dict.DictManager;
import com.api.pluginv2.order.OrderCommonItemModel;
import com.api.pluginv2.order.OrderManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.OrderAdapter;
import com.io.dcloud.dict.DictCache;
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
import java.util.Map;

public class UserDingDanUI extends BaseActivity {
    /**
     * Static, so shared by every instance; initOrderList sets currentTab back to 0 on each
     * onCreate, while loadOrders zeroes the two counters.
     */
    static int currentTab = 0, loadedCount = 0, totalCount = 0;
    @ViewInject(R.id.user_dingdan_refresh_listview)
    private ListView orderListView;
    @ViewInject(R.id.usr_dingdan_hlistview)
    HorizontalListView tabListView;
    private NavAdapter tabAdapter;
    OrderAdapter orderAdapter;
    List<OrderCommonItemModel> orderItems;
    /**
     * Dictionary entries read from the cache under key 15, which DictManager.sortOutToMap turns
     * into dictMap when the order list is set up.
     */
    List<DictItemModel> dictItems;
    Map<String, DictItemModel> dictMap;

    public static void launch(Context ctx) {
        Intent intent = new Intent(ctx, UserDingDanUI.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_dingdan);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText("我的订单");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i("", "*************reResume");
        // Runs on first display and after every return, so each resume refetches the current tab
        // from scratch.
        filterOrders(currentTab);
    }

    /**
     * Tab indices 0 to 4 follow the order of buildTabItems; any other index still moves the
     * highlight but loads nothing. Case 3 adds four conditions together: a refund flag of 1, a
     * confirmation flag of 0 and status 1 alongside the user id.
     */
    void filterOrders(int tab) {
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
            //已审核退款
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
     * This must run before onResume, because filterOrders uses tabAdapter.
     */
    private void setupTabs() {
        tabAdapter = new NavAdapter(getContext2(), buildTabItems());
        tabListView.bindAdapter(tabAdapter);
        tabListView.setOnItemClickListener(new UserDingDanItemClickListener(this));
    }

    private void initView() {
        setupTabs();
        initOrderList();
    }

    /**
     * Positions 0 to 4 are the indices filterOrders switches on, so reordering entries here
     * changes which filter a tab applies.
     */
    private List<AccountInfo> buildTabItems() {
        List<AccountInfo> menuItems = new ArrayList<AccountInfo>();
        menuItems.add(new AccountInfo("6000", "全部"));
        menuItems.add(new AccountInfo("6001", "已支付"));
        menuItems.add(new AccountInfo("6002", "待支付"));
        menuItems.add(new AccountInfo("6004", "已申请退款"));
        menuItems.add(new AccountInfo("6005", "已审核退款"));
        return menuItems;
    }

    /**
     * The list and counters are cleared before the network check, so when offline the old items
     * are dropped without a request. It always fetches the first 10 rows; this class never
     * requests a later page.
     */
    private void loadOrders(List<QueryCondition> queryList) {
        orderItems.clear();
        loadedCount = 0;
        totalCount = 0;
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");
            OrderManager.getOrderDetailListByQueryList(
                    queryList,
                    UserSession.getAccessToken(),
                    10, 0,
                    new OrderDetailListCallback(this));
        }
    }

    /**
     * orderItems is created here, during onCreate, before any loadOrders call can clear it, and it
     * is handed to OrderAdapter.
     */
    private void initOrderList() {
        dictItems = DictCache.getInstance()
                .getDictMap().get("15");
        dictMap = DictManager.sortOutToMap(dictItems);
        orderItems = new ArrayList<OrderCommonItemModel>();
        orderItems.clear();
        orderAdapter = new OrderAdapter(getContext2(), this,
                orderItems);
        orderListView.setAdapter(orderAdapter);
        currentTab = 0;
    }
}
