/*
 * Shows the signed-in user's own published shared resources in a pull-to-refresh list, one of
 * three categories at a time. The integer category (1, 2 or 3) picks which manager fetches the
 * data, and each manager gets its own callback type. onCreate injects the views, registers this
 * activity for pull events and triggers the first reset load, after which showPopup builds the
 * popup type list and the two horizontal menu bars. Pull-down restarts at offset 0 with a waiting
 * message; pull-up asks for another page only when the last recorded page size was full.
 * auditStatus, sortType and the paging fields go into every request loadList builds.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianItemModel;
import com.api.pluginv2.chuangyekongjian.ChuangyeKongjianManager;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiItemModel;
import com.api.pluginv2.jishujiaoyi.JishuJiaoyiManager;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangItemModel;
import com.api.pluginv2.shiyankaifang.ShiyanKaifangManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.CreativeSpaceAdapter;
import com.io.dcloud.adapter.ItemTextAdapter;
import com.io.dcloud.adapter.PublicTypeAdapter2;
import com.io.dcloud.adapter.QaHorizontalAdapter;
import com.io.dcloud.adapter.ShiyanKaifangAdapter;
import com.io.dcloud.adapter.TechTradeAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AppIconInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.PopupUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own touch, item-click, popup-dismiss and two-way refresh listener, so the handlers
 * below are wired up by passing this.
 */
public class UseGongxiangFabuUI extends BaseActivity implements
        View.OnTouchListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener,
        PullToRefreshBase.OnRefreshListener2<ListView> {
    @ViewInject(R.id.usr_gongxiangfabu_listview1)
    HorizontalListView categoryListView;
    @ViewInject(R.id.usr_gongxiangfabu_listview2)
    HorizontalListView publishTimeListView;
    @ViewInject(R.id.no_data_hint)
    private TextView noDataHint;
    @ViewInject(R.id.usr_gongxiangfabu_refresh_listview)
    PullToRefreshListView refreshListView;
    private QaHorizontalAdapter menuAdapter, publishTimeAdapter;
    ItemTextAdapter listAdapter;
    /**
     * Selects the data source in loadList: 1, 2 and 3 pick the three managers, and any other value
     * makes loadList send nothing.
     */
    int category;
    CreativeSpaceAdapter chuangyeAdapter;
    ShiyanKaifangAdapter shiyanAdapter;
    TechTradeAdapter jishuAdapter;
    /**
     * Passed unchanged as the sort argument of every list request; it keeps its default of 0 here.
     */
    int sortType;
    List<ChuangyeKongjianItemModel> chuangyeItems;
    List<JishuJiaoyiItemModel> jishuItems;
    List<ShiyanKaifangItemModel> shiyanItems;
    ListView popupListView;
    PopupWindow topPopupWindow, bottomPopupWindow;
    private PublicTypeAdapter2 popupAdapter;
    @ViewInject(R.id.usr_shouchang_top_list)
    private LinearLayout topListLayout;
    String statusLabel = "审核状态";
    /**
     * Null at start and passed as is as the audit argument of every list request.
     */
    String auditStatus = null;
    String categoryLabel = "类别";
    /**
     * pageSize is both the request size and the full-page test for pull-up; pageOffset goes out
     * with each request and is set back to 0 by a reset or a pull-down; lastPageSize starts at 0,
     * so a pull-up before it is updated reports that no more data exists.
     */
    int pageSize = 10, pageOffset = 0, lastPageSize = 0;

    public static void launch(Context ctx) {
        Intent intent = new Intent(ctx, UseGongxiangFabuUI.class);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_gongxiangfabu);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText("我发布的资源共享");
        /**
         * 下拉加载listview
         */
        refreshListView.setOnRefreshListener(this);
        // This starts the first load and then builds the menus; it must run after
        // ViewUtils.inject so the injected views exist.
        loadFirstPageAndMenus();
    }

    /**
     * Rebuilds the popup's type list from PopupUtils.loadTypeItems and both horizontal menus,
     * replacing any earlier adapters and click listeners. leftMenuItem and rightMenuItem become
     * the labels of the two sort entries, for example the category label and the status label
     * passed by loadFirstPageAndMenus.
     */
    void showPopup(String leftMenuItem, String rightMenuItem) {
        View layout = this.getLayoutInflater().inflate(R.layout.service_chain_popupwindow_index, null);
        LinearLayout popupLayout = (LinearLayout) layout.findViewById(R.id.layoutPopupWindow);
        popupListView = (ListView) layout.findViewById(R.id.lvDataList);

        // Touches on the popup layout reach onTouch, which dismisses whichever popup windows
        // exist.
        popupLayout.setFocusableInTouchMode(true);
        popupLayout.setOnTouchListener(this);

        popupAdapter = new PublicTypeAdapter2(this, PopupUtils.loadTypeItems(this));
        popupListView.setAdapter(popupAdapter);
        popupListView.setOnItemClickListener(this);


        publishTimeAdapter = new QaHorizontalAdapter(getContext2(), buildPublishTimeItems());
        publishTimeListView.bindAdapter(publishTimeAdapter);
        publishTimeListView.setOnItemClickListener(new PublishTimeItemClick(this));
        menuAdapter = new QaHorizontalAdapter(getContext2(), buildSortItems(leftMenuItem, rightMenuItem));
        categoryListView.bindAdapter(menuAdapter);
        categoryListView.setOnItemClickListener(new SortItemClick(this));
    }

    /**
     * The reset runs before showPopup reads categoryLabel, so the left menu entry shows the label
     * resetAndLoad assigned rather than the initial one.
     */
    private void loadFirstPageAndMenus() {
        resetAndLoad();
        showPopup(categoryLabel, statusLabel);
    }

    /**
     * Always returns to category 1 at offset 0, and passes true so loadList shows the waiting
     * message.
     */
    private void resetAndLoad() {
        pageOffset = 0;
        categoryLabel = "创业空间";
        category = 1;
        loadList(true);
    }

    /**
     * Two entries with ids 9001 and 9002 that share one icon; their order fixes which label
     * appears first in the bar.
     */
    private List<AppIconInfo> buildSortItems(String leftMenuItem, String rightMenuItem) {
        List<AppIconInfo> menuItems = new ArrayList<AppIconInfo>();
        menuItems.add(new AppIconInfo("9001", leftMenuItem, getResources()
                .getDrawable(R.drawable.fuwu_icon03)));
        menuItems.add(new AppIconInfo("9002", rightMenuItem, getResources()
                .getDrawable(R.drawable.fuwu_icon03)));
        return menuItems;
    }

    private List<AppIconInfo> buildPublishTimeItems() {
        List<AppIconInfo> menuItems = new ArrayList<AppIconInfo>();
        menuItems.add(new AppIconInfo("9003", "发布时间", getResources()
                .getDrawable(R.drawable.first_icon45)));
        return menuItems;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.i("toplist", "onItemClick");
    }

    /**
     * 点击列表外部关闭下拉框
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (topPopupWindow != null) {
            topPopupWindow.dismiss();
        }
        if (bottomPopupWindow != null) {
            bottomPopupWindow.dismiss();
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs after
        // the popups close.
        return false;
    }

    @Override
    public void onDismiss() {
    }

    /**
     * isReset only decides whether a waiting message is shown and is forwarded to the callback; no
     * offset changes here. When the network is unavailable nothing is sent and no callback runs.
     */
    void loadList(boolean isReset) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            if (isReset) {
                setWaitingMessage(R.string.common_loading_data);
            }
            // Each branch builds its own callback holding this activity and isReset; the third
            // call takes the user id before the access token, unlike the first two.
            if (category == 1) {
                //创业空间
                ChuangyeKongjianManager.getChuangyeKongjianListByUserId(
                        new ChuangyeListLoadCallback(this, isReset),
                        UserSession.getAccessToken(), UserSession.getUser().ids,
                        auditStatus,
                        sortType,
                        pageOffset,
                        pageSize);
            } else if (category == 2) {
                //技术交易
                JishuJiaoyiManager.getJishuJiaoyiListByUserId(
                        new JishuJiaoyiListLoadCallback(this, isReset),
                        UserSession.getAccessToken(), UserSession.getUser().ids,
                        auditStatus,
                        sortType,
                        pageOffset,
                        pageSize);
            } else if (category == 3) {
                //实验开放
                ShiyanKaifangManager.getShiyanKaifangListByUserId(
                        new ShiyanKaifangListLoadCallback(this, isReset),
                        UserSession.getUser().ids,
                        UserSession.getAccessToken(),
                        auditStatus, sortType, pageOffset, pageSize);
            }
        }
    }

    /**
     * Shows exactly one of the list and the no-data hint: true shows the list, false shows the
     * hint.
     */
    void setContentVisible(boolean flag) {
        if (flag) {
            noDataHint.setVisibility(View.GONE);
            refreshListView.setVisibility(View.VISIBLE);
        } else {
            noDataHint.setVisibility(View.VISIBLE);
            refreshListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Offline, the pull is ended at once so the header indicator does not stay open, and the
        // current rows and offset are kept.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            String label = DateUtils.formatDateTime(getApplicationContext(),
                    System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            // The label is the current date and time in abbreviated form.
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            pageOffset = 0;
            loadList(true);
        } else {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Another page is requested only when lastPageSize equals pageSize (10), meaning the last
        // result filled a whole page; any other count ends the pull and shows the no-more-data
        // message.
        if (lastPageSize == pageSize) {
            loadList(false);
            // loadList sends nothing when offline, so no callback would end the pull; it is
            // completed here instead.
            if (!NetworkUtils.isNetworkAvailable(getContext2())) {
                refreshView.onRefreshComplete();
            }
        } else {
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }
    }
}
