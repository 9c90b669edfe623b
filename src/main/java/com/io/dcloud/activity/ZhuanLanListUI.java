/*
 * Shows a paged, pull-to-refresh list of column articles, sortable by publish time, comment count
 * or like count. All loads go through loadList, which sends the current query conditions, sort
 * order, pageStart and pageSize to ArticleManager and passes the reply to ZhuanLanListCallback.
 * The three sort buttons share a state machine: tapping one resets the other two and replaces the
 * sort order. Pull-down restarts from the first page, while pull-up asks for more only when the
 * last load was a full page.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.article.ZhuanlanItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ZhuanlanAdapter2;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener2 so the pull-down and pull-up gestures reach separate handlers.
 */
public class ZhuanLanListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public static void start(Context context) {
        Intent starter = new Intent(context, ZhuanLanListUI.class);
        context.startActivity(starter);
    }

    @ViewInject(R.id.zhuanlan_refresh_listview)
    PullToRefreshListView refreshListView;
    @ViewInject(R.id.no_data_hint)
    private TextView noDataHint;
    /**
     * Adapter for the article rows.
     */
    ZhuanlanAdapter2 listAdapter;

    /**
     * Holds the article models for the list.
     */
    List<ZhuanlanItemModel> items;

    /**
     * Items requested per load; also the threshold that onPullUpToRefresh compares loadedCount
     * against.
     */
    int pageSize = 10;
    /**
     * Offset sent with each request; every fresh load (first open, sort change, pull-down) resets
     * it to 0.
     */
    int pageStart = 0;
    /**
     * Size of the last loaded page; pull-up only loads again when it equals pageSize.
     */
    int loadedCount = 0;

    /**
     * Built on first use in loadList and rebuilt on each sort tap.
     */
    private List<QueryCondition> baseConditions = null;
    /**
     * Null until first used, when loadList fills in newest-first by create_time; sort taps replace
     * it.
     */
    private List<StringKeyValue> sortOrders = null;

    @ViewInject(R.id.tvPublishTimeBtn)
    private TextView publishTimeBtn;
    @ViewInject(R.id.tvCommentNumBtn)
    private TextView commentNumBtn;
    @ViewInject(R.id.tvLikeNumBtn)
    private TextView likeNumBtn;
    // Sort states: 0 = inactive, 1 = ascending, 2 = descending
    private int publishSortState;
    private int commentSortState;
    private int likeSortState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_zhuanlan_list);
        ViewUtils.inject(this);

        this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        this.getHeaderBar().getTitleView().setText("专栏列表");

        refreshListView.setOnRefreshListener(this);
        initList();
    }

    /**
     * Starts from offset 0 and shows the waiting message for the first load.
     */
    private void initList() {
        pageStart = 0;
        loadList(true);
    }

    /**
     * showWaiting controls the loading message and is also passed to the callback, so a pull-up
     * can load without the message.
     */
    private void loadList(boolean showWaiting) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            if (showWaiting) {
                setWaitingMessage(R.string.common_loading_data);
            }

            // The null checks keep a sort order chosen by a sort tap, and fill in defaults only
            // the first time.
            if (sortOrders == null) {
                sortOrders = new ArrayList<StringKeyValue>();
                sortOrders.add(new StringKeyValue("yf_article.create_time", "desc"));
            }

            if (baseConditions == null) {
                baseConditions = QueryJsonFormatter.getBaseQueryConditions("yf_article");
            }

            // The fixed "9903" code, the conditions, the sort order and the paging window all go
            // to ArticleManager in one call.
            ArticleManager.getZhuanjiaZhuanlanList("9903",
                    baseConditions, sortOrders, pageStart, pageSize, new ZhuanLanListCallback(this, showWaiting));
        }
    }

    /**
     * The list and the no-data hint are always shown in opposite states.
     */
    void setListVisible(boolean isVisible) {
        if (isVisible) {
            noDataHint.setVisibility(View.GONE);
            refreshListView.setVisibility(View.VISIBLE);
        } else {
            noDataHint.setVisibility(View.VISIBLE);
            refreshListView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvPublishTimeBtn, R.id.tvCommentNumBtn, R.id.tvLikeNumBtn})
    private void onSortClick(View view) {
        // Any sort change starts again from the first page.
        pageStart = 0;

        switch (view.getId()) {
            case R.id.tvPublishTimeBtn:
                if (NetworkUtils.isNetworkAvailable(getContext2())) {
                    setWaitingMessage("加载中");

                    // Only one sort key is active at a time, so the other two states go back to 0.
                    commentSortState = likeSortState = 0;
                    // Cycles 1, 2, 1, 2…: a first tap gives 1 (ascending), the next gives 2
                    // (descending), and a third wraps 2 to 0 and then to 1 again.
                    if (publishSortState == 2) {
                        publishSortState = 0;
                    }
                    publishSortState++;

                    baseConditions = QueryJsonFormatter.getBaseQueryConditions("yf_article");
                    sortOrders = new ArrayList<StringKeyValue>();

                    // State 1 sets this button to the ascending icon and the other two to the
                    // inactive icon; state 2 only follows this button's own state 1, so the others
                    // are already inactive.
                    if (publishSortState == 1) {
                        Drawable activeIcon = getResources().getDrawable(R.drawable.first_icon46);
                        activeIcon.setBounds(0, 0, activeIcon.getMinimumWidth(), activeIcon.getMinimumHeight());
                        publishTimeBtn.setCompoundDrawables(null, null, activeIcon, null);

                        Drawable inactiveIcon = getResources().getDrawable(R.drawable.first_icon45);
                        inactiveIcon.setBounds(0, 0, inactiveIcon.getMinimumWidth(), inactiveIcon.getMinimumHeight());
                        commentNumBtn.setCompoundDrawables(null, null, inactiveIcon, null);
                        likeNumBtn.setCompoundDrawables(null, null, inactiveIcon, null);

                        // Ascending by create_time, which is the reverse of loadList's default
                        // newest-first order.
                        sortOrders.add(new StringKeyValue("yf_article.create_time", "asc"));
                    } else if (publishSortState == 2) {
                        Drawable drawableDown = getResources().getDrawable(R.drawable.first_icon47);
                        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                        publishTimeBtn.setCompoundDrawables(null, null, drawableDown, null);

                        sortOrders.add(new StringKeyValue("yf_article.create_time", "desc"));
                    }

                    loadList(true);
                }

                break;
            case R.id.tvCommentNumBtn:
                if (NetworkUtils.isNetworkAvailable(getContext2())) {
                    setWaitingMessage("加载中");

                    // Same cycle as the publish-time button, applied to the reply count column
                    // hf_num.
                    publishSortState = likeSortState = 0;
                    if (commentSortState == 2) {
                        commentSortState = 0;
                    }
                    commentSortState++;

                    baseConditions = QueryJsonFormatter.getBaseQueryConditions("yf_article");
                    sortOrders = new ArrayList<StringKeyValue>();

                    if (commentSortState == 1) {
                        Drawable activeIcon = getResources().getDrawable(R.drawable.first_icon46);
                        activeIcon.setBounds(0, 0, activeIcon.getMinimumWidth(), activeIcon.getMinimumHeight());
                        commentNumBtn.setCompoundDrawables(null, null, activeIcon, null);

                        Drawable inactiveIcon = getResources().getDrawable(R.drawable.first_icon45);
                        inactiveIcon.setBounds(0, 0, inactiveIcon.getMinimumWidth(), inactiveIcon.getMinimumHeight());
                        publishTimeBtn.setCompoundDrawables(null, null, inactiveIcon, null);
                        likeNumBtn.setCompoundDrawables(null, null, inactiveIcon, null);

                        // Reply count ascending, so the least-commented articles come first.
                        sortOrders.add(new StringKeyValue("yf_article.hf_num", "asc"));
                    } else if (commentSortState == 2) {
                        Drawable drawableDown = getResources().getDrawable(R.drawable.first_icon47);
                        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                        commentNumBtn.setCompoundDrawables(null, null, drawableDown, null);

                        sortOrders.add(new StringKeyValue("yf_article.hf_num", "desc"));
                    }

                    loadList(true);
                }

                break;
            case R.id.tvLikeNumBtn:
                if (NetworkUtils.isNetworkAvailable(getContext2())) {
                    setWaitingMessage("加载中");

                    // Same cycle as the other two buttons, applied to the like count column
                    // dz_num.
                    publishSortState = commentSortState = 0;
                    if (likeSortState == 2) {
                        likeSortState = 0;
                    }
                    likeSortState++;

                    baseConditions = QueryJsonFormatter.getBaseQueryConditions("yf_article");
                    sortOrders = new ArrayList<StringKeyValue>();

                    if (likeSortState == 1) {
                        Drawable activeIcon = getResources().getDrawable(R.drawable.first_icon46);
                        activeIcon.setBounds(0, 0, activeIcon.getMinimumWidth(), activeIcon.getMinimumHeight());
                        likeNumBtn.setCompoundDrawables(null, null, activeIcon, null);

                        Drawable inactiveIcon = getResources().getDrawable(R.drawable.first_icon45);
                        inactiveIcon.setBounds(0, 0, inactiveIcon.getMinimumWidth(), inactiveIcon.getMinimumHeight());
                        publishTimeBtn.setCompoundDrawables(null, null, inactiveIcon, null);
                        commentNumBtn.setCompoundDrawables(null, null, inactiveIcon, null);

                        // Like count ascending, so the least-liked articles come first.
                        sortOrders.add(new StringKeyValue("yf_article.dz_num", "asc"));
                    } else if (likeSortState == 2) {
                        Drawable drawableDown = getResources().getDrawable(R.drawable.first_icon47);
                        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                        likeNumBtn.setCompoundDrawables(null, null, drawableDown, null);

                        sortOrders.add(new StringKeyValue("yf_article.dz_num", "desc"));
                    }

                    loadList(true);
                }

                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                    | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            pageStart = 0;
            loadList(true);
        } else {
            // Offline, the refresh is ended right away so the header doesn't stay in its loading
            // state.
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A full page last time means more data may be available
        if (loadedCount == pageSize) {
            loadList(false);
            // Offline, loadList sends no request, so the refresh indicator is ended here instead.
            if (!NetworkUtils.isNetworkAvailable(getContext2())) {
                refreshView.onRefreshComplete();
            }
        } else {
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }
    }
}
