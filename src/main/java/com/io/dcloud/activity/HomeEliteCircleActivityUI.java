/*
 * Shows a paged list of users of one of two types ("03" or "04"), limited to the area held in
 * areaId, with a popup that narrows the list by sub-area or by industry. onCreate reads the
 * current area and runs the first load. The tabs, an area result for request 4507 and the popup's
 * FilterClickListener each set pageIndex to 0 and fetch the first page again. Pull-down fetches
 * the first page again, and pull-up appends the next page only while the previous page was full.
 * All of these paths share users, userAdapter, pageIndex, lastLoadCount, areaId, subAreaId and
 * industryId, so a change to one filter path must keep the others' assumptions about those fields.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.core.aidentity.QueryCondition;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.AreaFilterAdapter;
import com.io.dcloud.adapter.KeyValueIconAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.SeekBar;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.ActivityStateUtils;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 创业圈
 */
public class HomeEliteCircleActivityUI extends BaseActivity implements OnTouchListener, OnItemClickListener, OnDismissListener, OnRefreshListener2<ListView> {

    /**
     * Pull-to-refresh wrapper whose inner ListView, reached with getRefreshableView, holds
     * userAdapter.
     */
    @ViewInject(R.id.elitCListView)
    PullToRefreshListView listView;

    /**
     * The title goes under "titleName", which onCreate reads with get(...).toString(), so
     * view_name must not be null.
     */
    public static void launch(Context context, String view_name) {
        Intent intent = new Intent(context, HomeEliteCircleActivityUI.class);
        Bundle bundle = new Bundle();
        bundle.putString("titleName", view_name);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Tab label and underline pairs that onFilterClick restyles when the user switches between the
     * two user types.
     */
    @ViewInject(R.id.tvIndustryChain)
    private TextView industryChainText;
    @ViewInject(R.id.vlineIndustryChain)
    private View industryChainLine;
    @ViewInject(R.id.tvFellowTraveller)
    private TextView fellowTravellerText;
    @ViewInject(R.id.vlineFellowTraveller)
    private View fellowTravellerLine;

    /**
     * Popup views and adapters are rebuilt on every showFilterPopup call and then used by
     * onItemClick.
     */
    private PopupWindow filterPopup;
    private ListView parentListView;
    private ListView subListView;
    private KeyValueIconAdapter parentAdapter;
    private AreaFilterAdapter subAdapter;
    /**
     * Parent filter options: "1" (行政区) is present only when hasParentArea is true, and "2" (行业) is
     * always present.
     */
    private List<StringKeyValue> filterOptions;

    @ViewInject(R.id.layoutFilter)
    private RelativeLayout filterLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_elite_circle_index);
        // Injection must run before the seek bar, list and filter bar fields below are touched,
        // since they are null until then.
        ViewUtils.inject(this);
        rangeSeekBar.setSeekListener(new SeekBar.SeekListener() {
            @Override
            public void SeekEnd(float left, float right, SeekBar seekBar) {
                ActivityStateUtils.updateRangeText(leftText, rightText, seekBar);
            }
        });
        RefreshHelper.setHeaderLabels(listView);
        RefreshHelper.setFooterLabels(listView);
        listView.setOnRefreshListener(this);
        filterLayout.setVisibility(View.VISIBLE);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        // Assumes the activity was started through launch, so the extras and "titleName" exist.
        getHeaderBar().getTitleText().setText(getIntent().getExtras().get("titleName").toString());
        // 获取当前选择的地区
        StringKeyValue area = ConfigManager.getInstance().getCurrentArea();
        // An area with an empty key counts as no selection, so areaId stays null and no area
        // condition is added to queries.
        if (TextUtils.isEmpty(area.getKey())) {
            selectedAreaName = "未选择";
        } else {
            selectedAreaName = area.getValue();
            areaId = area.getKey();

        }
        getHeaderBar().getRightText().setText(selectedAreaName);
        Drawable drawable = getResources().getDrawable(R.drawable.first_icon09);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getHeaderBar().getRightText().setCompoundDrawables(drawable, null, null, null);
        // Dictionary "05" is keyed by area code. A non-empty pid means the chosen area has a
        // parent, which enables the 行政区 option. The area code must be in the map, or reading pid
        // fails.
        Map<String, DictItemModel> map = DictCache.getInstance().getItemMap("05");
        if (!StringUtils.isEmpty(areaId) && !StringUtils.isEmpty(map.get(areaId).pid)) {
            hasParentArea = true;
        }
        // First load uses the default type "03" and pageIndex 0, so its result replaces the list.
        loadUsers(userType);


    }

    private String areaId;
    private String selectedAreaName;
    /**
     * Decides whether the popup offers the sub-area option, and how onItemClick maps a clicked
     * position.
     */
    private boolean hasParentArea;

    @Override
    public void onRightClick(View v) {
        // Request code 4507 is the one onActivityResult handles.
        SwitchAreaUI.start(this, 4507);
    }

    @ViewInject(R.id.rangeBar)
    private SeekBar rangeSeekBar;
    @ViewInject(R.id.tvLeft)
    TextView leftText;
    @ViewInject(R.id.tvRight)
    TextView rightText;
    /**
     * Replaced with a new adapter on first-page loads; on appends it is updated and set again.
     */
    EliteCircleUserAdapter userAdapter;

    /**
     * Current user type, either "03" or "04". For "03" every query also requires isauth = 1.
     */
    private String userType = "03";


    /**
     * Runs nothing at all without a network: no message, and no end to the refresh. The query uses
     * type, area prefix and, for type "03", isauth, newest first, with pageIndex and pageSize.
     * subAreaId and industryId are not applied here.
     */
    private void loadUsers(String userTypeId) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中");
            List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions();
            conditions.add(new QueryCondition("usertype_id", "eq", userTypeId));
            if (!StringUtils.isEmpty(areaId)) {
                // Sends a prefix pattern, so areaId "A1" becomes "A1%" and also matches codes that
                // start with it.
                conditions.add(new QueryCondition("area_id", "like", areaId + "%"));
            }

            if (userTypeId.equals("03")) {
                conditions.add(new QueryCondition("isauth", "eq", "1"));
            }

            List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
            orders.add(new StringKeyValue("create_time", "desc"));
            UserManager.getUserList(UserSession.getAccessToken(), conditions, orders, pageIndex, pageSize, new App.UpdateViewListener<List<UserModel>>() {

                @Override
                public void onServerErrorMsg(int code, String msg) {
                    showMessage(msg);
                    // A failure only shows the empty state when nothing has loaded yet; otherwise
                    // the current list stays on screen.
                    if (users == null) {
                        filterLayout.setVisibility(View.GONE);
                        if (code == App.API_CODE_PUBLIC_NO_DATE) {
                            showMessage("无数据");
                        }
                        noContentText.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onSuccess(List<UserModel> result) {
                    filterLayout.setVisibility(View.VISIBLE);
                    // onPullUpToRefresh asks for another page only when this equals pageSize, for
                    // example 10 of 10.
                    lastLoadCount = result.size();
                    // On a first page the list and adapter are replaced. On a later page the rows
                    // are appended and the scroll position is kept.
                    if (users == null || pageIndex == 0) {
                        users = result;
                        userAdapter = new EliteCircleUserAdapter(HomeEliteCircleActivityUI.this, users);
                        listView.getRefreshableView().setAdapter(userAdapter);
                    } else {
                        if (result.size() > 0) {
                            int before = users.size();
                            users.addAll(result);
                            // Setting the adapter again scrolls to the top, so the selection is
                            // moved by the number of added rows: last visible 9 plus 10 added
                            // gives 19.
                            int lastIndex = listView.getRefreshableView().getLastVisiblePosition();
                            userAdapter.updateData(users);
                            listView.getRefreshableView().setAdapter(userAdapter);
                            int after = users.size();
                            listView.getRefreshableView().setSelection(lastIndex + (after - before));
                        }
                    }
                    // Covers a first page that comes back empty: it hides the filter bar and shows
                    // the empty text.
                    if (users.size() == 0) {
                        filterLayout.setVisibility(View.GONE);
                        showMessage("无数据");
                        noContentText.setVisibility(View.VISIBLE);
                        return;
                    }
                }

                @Override
                public void onDone() {
                    // Runs after success or error, ending both the pull indicator and the waiting
                    // message set above.
                    listView.onRefreshComplete();
                    dismissWaiting();
                }
            });
        }
    }

    @ViewInject(R.id.tvNoContent)
    TextView noContentText;


    /**
     * Zero-based page number. Tabs, area changes and filter choices set it to 0, and pull-down
     * sets it to 0 one second after it starts.
     */
    int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Stays null until the first successful load. Callbacks use the null check to tell a first
     * load from later ones.
     */
    List<UserModel> users = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The area picker returns "area_name" and "area_id". subAreaId is cleared but
            // industryId is kept, and pageIndex 0 makes loadUsers replace the list.
            case 4507:
                if (resultCode == RESULT_OK) {
                    String areaName = data.getStringExtra("area_name");
                    getHeaderBar().getRightText().setText(areaName);
                    areaId = data.getStringExtra("area_id");
                    subAreaId = null;
                    pageIndex = 0;
                    Map<String, DictItemModel> map = DictCache.getInstance().getItemMap("05");
                    // Computed again because the new area may differ in having a parent, which
                    // changes the popup options.
                    if (!StringUtils.isEmpty(areaId) && !StringUtils.isEmpty(map.get(areaId).pid)) {
                        hasParentArea = true;
                    } else {
                        hasParentArea = false;
                    }
                    loadUsers(userType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every click first shows the filter bar. A tab click turns on pulling in both directions and
     * sets pageIndex to 0 before loading, so the result replaces the list.
     */
    @OnClick({R.id.layoutIndustryChain, R.id.layoutFellowTraveller, R.id.layoutFilter})
    public void onFilterClick(View view) {
        // 显示筛选布局
        filterLayout.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.layoutIndustryChain:  // 产业链类型
                listView.setMode(Mode.BOTH);
                pageIndex = 0;
                ActivityStateUtils.setTabStyle(getResources(), industryChainText, industryChainLine, R.color.vote_index_header_onclick_color, true);
                ActivityStateUtils.setTabStyle(getResources(), fellowTravellerText, fellowTravellerLine, R.color.main_detail_text_color, false);
                // "03" is the default type and the only one that adds the isauth condition.
                userType = "03";
                loadUsers(userType);
                break;
            case R.id.layoutFellowTraveller:
                listView.setMode(Mode.BOTH);
                pageIndex = 0;
                ActivityStateUtils.setTabStyle(getResources(), industryChainText, industryChainLine, R.color.main_detail_text_color, false);
                ActivityStateUtils.setTabStyle(getResources(), fellowTravellerText, fellowTravellerLine, R.color.vote_index_header_onclick_color, true);
                userType = "04";
                loadUsers(userType);
                break;

            case R.id.layoutFilter:
                // Opens the filter popup instead of reloading.
                showFilterPopup(R.id.layoutFilter);
                break;
            default:
                break;
        }

    }

    // 显示筛选弹框
    private void showFilterPopup(int viewId) {
        // A fresh view is inflated on every open, so the sub list and its listener start empty
        // each time.
        View view = getLayoutInflater().inflate(R.layout.vote_filter_tab_index, null);

        LinearLayout layoutFilterTabIndex = (LinearLayout) view.findViewById(R.id.layoutFilterTabIndex);
        layoutFilterTabIndex.setFocusableInTouchMode(true);
        layoutFilterTabIndex.setOnTouchListener(this);
        parentListView = (ListView) view.findViewById(R.id.lvParentList);
        subListView = (ListView) view.findViewById(R.id.lvSubList);
        parentListView.setCacheColorHint(Color.TRANSPARENT);
        subListView.setCacheColorHint(Color.TRANSPARENT);
        subListView.setDivider(null);
        filterOptions = new ArrayList<StringKeyValue>();
        // Without a parent area the parent list holds only 行业, at position 0, which onItemClick
        // maps to 1.
        if (hasParentArea) {
            filterOptions.add(new StringKeyValue("1", "行政区"));
        }
        filterOptions.add(new StringKeyValue("2", "行业"));

        parentAdapter = new KeyValueIconAdapter(this, filterOptions);
        parentListView.setAdapter(parentAdapter);
        parentListView.setOnItemClickListener(this);

        // 筛选弹框
        filterPopup = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT,
                true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);
        filterPopup.setTouchable(true);
        filterPopup.setOnDismissListener(this);
        // Shown as a full-size drop-down below the filter bar; parent-list clicks reach
        // onItemClick and a close reaches onDismiss.
        filterPopup.showAsDropDown(filterLayout, 0, 0);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Shows the refresh time, with date and time abbreviated, in the pull header.
        String label = DateUtils.formatDateTime(
                getApplicationContext(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Same conditions as loadUsers, except that a chosen sub-area is matched exactly instead
        // of by areaId prefix and a chosen industry is added. The request always asks for the
        // first page of 10.
        List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions();
        conditions.add(new QueryCondition("usertype_id", "eq", userType));
        if (!StringUtils.isEmpty(areaId)) {
            if (!StringUtils.isEmpty(subAreaId)) {
                conditions.add(new QueryCondition("area_id", "eq", subAreaId));
            } else {
                conditions.add(new QueryCondition("area_id", "like", areaId + "%"));
            }
        }
        if (!StringUtils.isEmpty(industryId)) {
            conditions.add(new QueryCondition("hy_id", "eq", industryId));
        }
        if (userType.equals("03")) {
            conditions.add(new QueryCondition("isauth", "eq", "1"));
        }
        List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
        orders.add(new StringKeyValue("create_time", "desc"));
        // Always asks for page 0 with 10 rows, whatever pageIndex is; pageIndex is set to 0 later
        // by the delayed task.
        UserManager.getUserList(UserSession.getAccessToken(), conditions, orders, 0, 10, new App.UpdateViewListener<List<UserModel>>() {
            @Override
            public void onServerErrorMsg(int code, String msg) {
                // A failure blocks further pull-ups until another load succeeds.
                lastLoadCount = 0;
                if (code == App.API_CODE_PUBLIC_NO_DATE) {
                    showMessage(msg);
                } else {
                    showMessage(msg);
                }
            }

            @Override
            public void onSuccess(List<UserModel> result) {
                lastLoadCount = result.size();
                noContentText.setVisibility(View.GONE);
                // An empty result keeps the current list. The empty state shows only when nothing
                // has loaded or pageIndex is already 0.
                if (result.size() == 0) {
                    if (users == null || pageIndex == 0) {
                        noContentText.setVisibility(View.VISIBLE);
                        filterLayout.setVisibility(View.GONE);
                    } else {
                        showMessage("已经到底部了");
                    }
                    return;
                }
                filterLayout.setVisibility(View.VISIBLE);
                // A non-empty first page replaces everything loaded before, so later pages start
                // again from page 1.
                users = result;
                userAdapter = new EliteCircleUserAdapter(HomeEliteCircleActivityUI.this, users);
                listView.onRefreshComplete();

                listView.getRefreshableView().setAdapter(userAdapter);
            }

            @Override
            public void onDone() {
            }
        });

        // Ends the pull indicator and sets pageIndex to 0 after one second, whether or not the
        // response has arrived.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                listView.onRefreshComplete();
                pageIndex = 0;
            }
        }, 1000);

    }

    /**
     * Size of the last page from the most recent load. Starts at 0.
     */
    int lastLoadCount = 0;

    /**
     * 上拉加载
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Only a full last page (lastLoadCount 10 with pageSize 10) allows a request. A short page
        // such as 7 ends paging with a message.
        if (lastLoadCount == pageSize) {
            // Moves forward before the network check, so the counter is already advanced when the
            // request below goes out.
            pageIndex += 1;
            if (NetworkUtils.isNetworkAvailable(getContext2())) {
                List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions();
                conditions.add(new QueryCondition("usertype_id", "eq", userType));
                if (!StringUtils.isEmpty(areaId)) {
                    if (!StringUtils.isEmpty(subAreaId)) {
                        conditions.add(new QueryCondition("area_id", "eq", subAreaId));
                    } else {
                        conditions.add(new QueryCondition("area_id", "like", areaId + "%"));
                    }
                }
                if (!StringUtils.isEmpty(industryId)) {
                    conditions.add(new QueryCondition("hy_id", "eq", industryId));
                }
                if (userType.equals("03")) {
                    conditions.add(new QueryCondition("isauth", "eq", "1"));
                }
                List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
                orders.add(new StringKeyValue("create_time", "desc"));
                UserManager.getUserList(UserSession.getAccessToken(), conditions, orders, pageIndex, pageSize, new App.UpdateViewListener<List<UserModel>>() {
                    @Override
                    public void onServerErrorMsg(int code, String msg) {
                        // Blocks more pull-ups after an error until some other load sets the count
                        // again.
                        lastLoadCount = 0;
                        showMessage(msg);
                        if (code == App.API_CODE_PUBLIC_NO_DATE) {
                            // A no-data code on a later page means the end of the list; on a first
                            // load it shows the empty state.
                            if (users == null || pageIndex == 0) {
                                noContentText.setVisibility(View.VISIBLE);
                                filterLayout.setVisibility(View.GONE);
                            } else {
                                showMessage("已经到底部了");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<UserModel> result) {
                        lastLoadCount = result.size();
                        // users and userAdapter are non-null here: lastLoadCount reaches 10 only after
                        // a successful load, which set both.
                        int before = users.size();
                        users.addAll(result);
                        // Keeps the user's place after the adapter is set again, with the same
                        // offset arithmetic as loadUsers.
                        int lastIndex = listView.getRefreshableView().getLastVisiblePosition();
                        userAdapter.updateData(users);
                        listView.getRefreshableView().setAdapter(userAdapter);
                        int after = users.size();
                        listView.getRefreshableView().setSelection(lastIndex + (after - before));
                    }

                    @Override
                    public void onDone() {
                    }
                });

            }
            // Ends the pull indicator after one second, even when no request was sent because the
            // network was unavailable.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    listView.onRefreshComplete();
                }
            }, 1000);

        } else {
            // Posting with zero delay runs the completion in a later message-loop pass instead of
            // inside this callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    listView.onRefreshComplete();
                    showMessage("没有更多数据了");
                }
            }, 0);
        }
    }

    /**
     * Set by a sub-area choice and cleared by an industry or area choice. When set, pull-down and pull-up
     * match it exactly.
     */
    String subAreaId;// 城市的二级区域ID

    /**
     * Handles sub-list clicks. filterType is the already mapped parent position: 0 for sub-area
     * and 1 for industry.
     */
    class FilterClickListener implements OnItemClickListener {
        Button button;
        PopupWindow popup;
        int filterType;

        public FilterClickListener(PopupWindow popup, int filterType) {
            System.out.println("----------------------------");
            this.popup = popup;
            this.filterType = filterType;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Turns on pulling in both directions again before querying the chosen value.
            listView.setMode(Mode.BOTH);
            switch (filterType) {
                // A sub-area choice clears the industry and matches area_id exactly with the
                // chosen code. It loads the first 10 rows and records subAreaId so later pulls use
                // the same condition.
                case 0:// 区域
                    industryId = null;
                    pageIndex = 0;
                    List<QueryCondition> conditions = QueryJsonFormatter.getBaseQueryConditions();
                    conditions.add(new QueryCondition("usertype_id", "eq", userType));
                    // subItems is read at click time and must still be the list that onItemClick
                    // built for this sub list.
                    conditions.add(new QueryCondition("area_id", "eq", subItems.get(position).code));
                    if (userType.equals("03")) {
                        conditions.add(new QueryCondition("isauth", "eq", "1"));
                    }
                    List<StringKeyValue> orders = new ArrayList<StringKeyValue>();
                    orders.add(new StringKeyValue("create_time", "desc"));
                    UserManager.getUserList(UserSession.getAccessToken(), conditions, orders, 0, 10, new App.UpdateViewListener<List<UserModel>>() {
                                @Override
                                public void onServerErrorMsg(int code, String msg) {
                                    showMessage(msg);
                                    if (users == null) {
                                        noContentText.setVisibility(View.VISIBLE);
                                        filterLayout.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onSuccess(List<UserModel> result) {
                                    lastLoadCount = result.size();
                                    // An empty result keeps any existing list and only shows a
                                    // message; the empty state shows when nothing had loaded yet.
                                    if (result.size() == 0) {
                                        if (users == null) {
                                            noContentText.setVisibility(View.VISIBLE);
                                            filterLayout.setVisibility(View.GONE);
                                            showMessage("没有数据");
                                        } else {
                                            showMessage("已经到底部了");
                                        }
                                        return;
                                    }
                                    // Replaces the list with the filtered first page.
                                    users = result;
                                    userAdapter = new EliteCircleUserAdapter(HomeEliteCircleActivityUI.this, users);
                                    listView.getRefreshableView().setAdapter(userAdapter);
                                }

                                @Override
                                public void onDone() {
                                    listView.onRefreshComplete();
                                    dismissWaiting();
                                }
                            }
                    );
                    // Stored after the request starts; the response arrives later through the
                    // callback.
                    subAreaId = subItems.get(position).code;
                    break;
                // An industry choice clears the sub-area and matches hy_id, while keeping the area
                // prefix condition when an area is set.
                case 1:// 行业
                    subAreaId = null;
                    pageIndex = 0;
                    List<QueryCondition> conditions1 = QueryJsonFormatter.getBaseQueryConditions();
                    conditions1.add(new QueryCondition("usertype_id", "eq", userType));
                    conditions1.add(new QueryCondition("hy_id", "eq", subItems.get(position).code));
                    if (!StringUtils.isEmpty(areaId)) {
                        conditions1.add(new QueryCondition("area_id", "like", areaId + "%"));
                    }
                    if (userType.equals("03")) {
                        conditions1.add(new QueryCondition("isauth", "eq", "1"));
                    }
                    List<StringKeyValue> orders1 = new ArrayList<StringKeyValue>();
                    orders1.add(new StringKeyValue("create_time", "desc"));
                    UserManager.getUserList(UserSession.getAccessToken(), conditions1, orders1, 0, 10, new App.UpdateViewListener<List<UserModel>>() {
                                @Override
                                public void onServerErrorMsg(int code, String msg) {
                                    showMessage(msg);
                                    if (users == null) {
                                        noContentText.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onSuccess(List<UserModel> result) {
                                    lastLoadCount = result.size();
                                    if (result.size() == 0) {
                                        if (users == null) {
                                            noContentText.setVisibility(View.VISIBLE);
                                            filterLayout.setVisibility(View.GONE);
                                            showMessage("没有数据");
                                        } else {
                                            showMessage("已经到底部了");
                                        }
                                        return;
                                    }
                                    users = result;
                                    userAdapter = new EliteCircleUserAdapter(HomeEliteCircleActivityUI.this, users);
                                    listView.getRefreshableView().setAdapter(userAdapter);
                                }

                                @Override
                                public void onDone() {
                                    listView.onRefreshComplete();
                                    dismissWaiting();
                                }
                            }
                    );
                    // Kept so pull-down and pull-up add the same hy_id condition.
                    industryId = subItems.get(position).code;
                    break;
                default:
                    break;
            }

            // The popup closes after every sub-list click, including one with an unknown
            // filterType.
            popup.dismiss();
        }

    }

    List<DictItemModel> dictItems;
    /**
     * Copies shown in the sub list, indexed the same way as the positions FilterClickListener
     * receives.
     */
    List<DictItemModel> subItems;
    private String industryId;

    /**
     * Fills the sub list for the clicked parent option. With no parent area the only row is 行业, so
     * its position is forced from 0 to 1 before the switch.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 处理筛选项的子分类
        Map<String, List<DictItemModel>> dictKindCache = DictCache.getInstance().getKindMap();

        // 没有行政区选项时只有行业一项
        if (!hasParentArea) {
            position = 1;
        }
        switch (position) {
            case 0:// 区域
                // Reached only when hasParentArea is true, which requires a non-empty areaId found
                // in dictionary "05".
                DictItemModel parentModel = DictCache.getInstance().getItemMap("05").get(areaId);
                // 二级区域
                subItems = new ArrayList<DictItemModel>();
                // The copies share the childrens list with the cached items, so only the top-level
                // fields are separate.
                for (DictItemModel dm : parentModel.childrens) {
                    DictItemModel copy = new DictItemModel();
                    copy.childrens = dm.childrens;
                    copy.code = dm.code;
                    copy.ids = dm.ids;
                    copy.kind_id = dm.kind_id;
                    copy.name = dm.name;
                    copy.orderid = dm.orderid;
                    copy.remarks = dm.remarks;
                    subItems.add(copy);
                }

                // Sub-areas are shown in ascending orderid, for example 3, 1, 2 becomes 1, 2, 3.
                Collections.sort(subItems, new Comparator<DictItemModel>() {

                    @Override
                    public int compare(DictItemModel o1, DictItemModel o2) {
                        return Integer.compare(o1.orderid, o2.orderid);
                    }
                });

                parentAdapter.notifyDataSetInvalidated();
                subAdapter = new AreaFilterAdapter(this, subItems);
                subAdapter.notifyDataSetChanged();
                subListView.setAdapter(subAdapter);
                // The mapped position becomes the listener's filterType, so 0 means sub-area and 1
                // means industry.
                subListView.setOnItemClickListener(new FilterClickListener(filterPopup, position));
                break;
            case 1:// 行业
                // Dictionary kind "03" holds industries. Only items with an empty pid (the top
                // level) are listed, in cache order and unsorted.
                List<DictItemModel> allValues = dictKindCache.get("03");
                subItems = new ArrayList<DictItemModel>();
                for (DictItemModel dm : allValues) {
                    if (StringUtils.isEmpty(dm.pid)) {
                        DictItemModel copy = new DictItemModel();
                        copy.childrens = dm.childrens;
                        copy.code = dm.code;
                        copy.ids = dm.ids;
                        copy.kind_id = dm.kind_id;
                        copy.name = dm.name;
                        copy.orderid = dm.orderid;
                        copy.remarks = dm.remarks;
                        subItems.add(copy);
                    }
                }
                parentAdapter.notifyDataSetInvalidated();
                subAdapter = new AreaFilterAdapter(this, subItems);
                subAdapter.notifyDataSetChanged();
                subListView.setAdapter(subAdapter);
                subListView.setOnItemClickListener(new FilterClickListener(filterPopup, position));
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss() {
        filterPopup.dismiss();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        return false;
    }

}
