/*
 * Shows a paged, pull-to-refresh list of articles for one category group, chosen by the two-digit
 * prefix of the static categoryCode. startArticleList stores the code and launches the screen, and
 * onCreate restores it from saved state if needed. onCreate then builds the title and horizontal
 * nav items from that prefix and loads the first page sorted by update time. Each load rebuilds
 * the query from the base conditions plus a kind_id prefix match and an spjg_id filter, and passes
 * pageLimit, offset and sortOrders to ArticleManager with a callback given this activity.
 * Pull-down reloads from offset 0, pull-up asks for more only while the last page was full, and
 * the filter icon opens a popup of sort choices.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.core.aidentity.QueryCondition;
import com.api.plugin.pub.PublicTypeItemModel;
import com.api.pluginv2.QueryJsonFormatter;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleListAdapter;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.PublicTypeAdapter2;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener2 so the pull-to-refresh list calls this activity separately for
 * pull-down and pull-up.
 */
public class ArticleListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @ViewInject(R.id.nav_listview)
    HorizontalListView navList;
    @ViewInject(R.id.view_line)
    View divider;
    @ViewInject(R.id.article_refresh_listview)
    PullToRefreshListView refreshList;
    @ViewInject(R.id.tv_administrative_region)
    TextView regionText;
    @ViewInject(R.id.no_data_hint)
    private TextView noDataHint;

    private List<PublicTypeItemModel> filterItems;

    /**
     * Size of the most recently loaded page; pull-up compares it with pageLimit to decide whether
     * another page may exist.
     */
    int lastPageSize = 0;
    private String categoryTitle;
    private ListView filterList;
    private PublicTypeAdapter2 filterAdapter;
    List<AccountInfo> categories;
    List<AccountInfo> subCategories;
    List<DictItemModel> dictItems;
    List<ArticleItemModel> articles;
    private List<QueryCondition> queryConditions;
    ArticleListAdapter listAdapter;
    NavAdapter navAdapter;
    PopupWindow filterPopup;
    List<StringKeyValue> sortOrders;
    @ViewInject(R.id.filter_icon)
    private ImageView filterIcon;
    /**
     * Page size sent with every request, and also the threshold for a full page in
     * onPullUpToRefresh.
     */
    int pageLimit = 10;
    /**
     * Start index of the requested page; resetAndLoad and pull-down both set it back to 0.
     */
    int offset = 0;

    @ViewInject(R.id.line)
    private View topLine;

    int loadedCount;
    int itemCount;
    int retryCount;

    /**
     * Static so startArticleList can set it before the activity exists. A static field is lost
     * when the process is recreated, which is why it is also written to the saved instance state.
     */
    static String categoryCode;

    public static void startArticleList(Context context, String articleType) {
        // Set before startActivity so onCreate of the new instance reads this value.
        categoryCode = articleType;
        Intent intent = new Intent(context, ArticleListUI.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the code only when the bundle holds one; on a fresh start the value set by
        // startArticleList is kept.
        if (savedInstanceState != null && savedInstanceState.getString("categoryCode") != null) {
            categoryCode = savedInstanceState.getString("categoryCode");
        }
        this.setContentView(R.layout.activity_article_list);
        // Injection needs the inflated layout, so it must follow setContentView; the @ViewInject
        // fields are null before this.
        ViewUtils.inject(this);

        // Must run before the title is set and before setupNavList, which shows
        // categoryTitle and builds the nav adapter from categories.
        categories = buildNavItems(categoryCode);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText(categoryTitle);
        refreshList.setOnRefreshListener(this);
        setupNavList();
        resetAndLoad();

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate under the same key.
        outState.putString("categoryCode", categoryCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void setupNavList() {
        //定义水平ListView的适配器

        navAdapter = new NavAdapter(this.getContext2(), categories);
        navList.setAdapter(navAdapter);
        navList.setOnItemClickListener(new ArticleListItemClickListener(this));
    }


    /**
     * Starts over from the first page with the default sort, newest update_time first, and shows a
     * waiting message.
     */
    void resetAndLoad() {
        offset = 0;
        // A fresh list replaces any sort held before, so the default order applies after every
        // reset.
        sortOrders = new ArrayList<>();
        sortOrders.add(new StringKeyValue("yf_article.update_time", "desc"));
        loadArticles(true);
    }

    /**
     * After each call exactly one of the list and the no-data hint is visible.
     */
    public void setListVisible(boolean visible) {
        if (visible) {
            noDataHint.setVisibility(View.GONE);
            refreshList.setVisibility(View.VISIBLE);
        } else {
            noDataHint.setVisibility(View.VISIBLE);
            refreshList.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the first two characters of categoryCode to a title and the nav entries for that group.
     * For example, "0203" gives prefix "02", title 法律课堂 and the four entries 0201 to 0204.
     */
    private List<AccountInfo> buildNavItems(String code) {
        List<AccountInfo> menuItem = new ArrayList<AccountInfo>();

        // categoryCode must be non-null and at least two characters long or substring throws; a
        // prefix other than 01 to 05 leaves categoryTitle null and returns an empty list.
        if (categoryCode.substring(0, 2).equals("01")) {
            categoryTitle = "政策支持";
            menuItem.add(new AccountInfo("0101", "人才政策"));
            menuItem.add(new AccountInfo("0102", "科技政策"));
            menuItem.add(new AccountInfo("0103", "产业政策"));
        } else if (categoryCode.substring(0, 2).equals("02")) {
            categoryTitle = "法律课堂";
            menuItem.add(new AccountInfo("0201", "公司法律"));
            menuItem.add(new AccountInfo("0202", "劳动关系"));
            menuItem.add(new AccountInfo("0203", "知识产权"));
            menuItem.add(new AccountInfo("0204", "财税法律"));
        } else if (categoryCode.substring(0, 2).equals("03")) {
            categoryTitle = "财税讲坛";
            menuItem.add(new AccountInfo("0301", "财务资讯"));
            // Entry codes here are not in numeric order; the nav shows them in insertion order.
            menuItem.add(new AccountInfo("0304", "税务资讯"));
            menuItem.add(new AccountInfo("0302", "内部审计"));
            menuItem.add(new AccountInfo("0303", "风险管理"));
        } else if (categoryCode.substring(0, 2).equals("04")) {
            categoryTitle = "人才管理";
            menuItem.add(new AccountInfo("0401", "战略规划"));
            menuItem.add(new AccountInfo("0402", "发展继任"));
            menuItem.add(new AccountInfo("0403", "招聘配置"));
            menuItem.add(new AccountInfo("0404", "绩效激励"));
        } else if (categoryCode.substring(0, 2).equals("05")) {
            categoryTitle = "行业洞察";
            menuItem.add(new AccountInfo("0501", "节能环保"));
            menuItem.add(new AccountInfo("0502", "信息技术"));
            menuItem.add(new AccountInfo("0503", "生物医药"));
            menuItem.add(new AccountInfo("0504", "高端装备制造"));
            menuItem.add(new AccountInfo("0505", "新能源"));
            menuItem.add(new AccountInfo("0506", "新材料"));
        }
        return menuItem;
    }

    @OnClick({R.id.filter_icon, R.id.region_layout})
    private void onFilterClick(View view) {
        // Both views are bound, but only the filter icon acts; a click on the region layout falls
        // to default and does nothing.
        switch (view.getId()) {
            case R.id.filter_icon:
                showFilterPopup();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new popup on each click with two sort choices, id 1 for by-time and id 2 for
     * by-views; the drawable resource id is passed as a string.
     */
    private void showFilterPopup() {
        View tabView = getLayoutInflater().inflate(R.layout.vote_filter_tab_index, null);
        LinearLayout linearLayout = (LinearLayout) tabView.findViewById(R.id.layoutFilterTabIndex);

        linearLayout.setFocusableInTouchMode(true);
        linearLayout.setOnTouchListener(new ArticleListTouchListener(this));
        filterList = (ListView) tabView.findViewById(R.id.lvParentList);
        filterList.setCacheColorHint(Color.TRANSPARENT);
        filterItems = new ArrayList<PublicTypeItemModel>();
        filterItems.add(new PublicTypeItemModel(1, 0, "按时间", "", String.valueOf(R.drawable.first_icon45)));
        filterItems.add(new PublicTypeItemModel(2, 0, "按浏览量", "", String.valueOf(R.drawable.first_icon45)));
        filterAdapter = new PublicTypeAdapter2(this, filterItems);
        filterList.setAdapter(filterAdapter);
        filterList.setOnItemClickListener(new FilterItemClickListener2(this));
        // 创建PopupWindow
        filterPopup = new PopupWindow(tabView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setOutsideTouchable(false);
        filterPopup.setFocusable(true);
        filterPopup.setTouchable(true);
        filterPopup.setOnDismissListener(new FilterDismissListener(this));
        // Anchored below the filter icon with no offset.
        filterPopup.showAsDropDown(filterIcon, 0, 0);
    }


    /**
     * queryConditions is rebuilt on every call, so only the current category is queried.
     */
    void loadArticles(boolean showWaitingDialog) {
        // Copies the base conditions into a new list, so the two additions don't change the list
        // returned by getBaseQueryConditions.
        queryConditions = new ArrayList<QueryCondition>(QueryJsonFormatter.getBaseQueryConditions());
        // SQL-like prefix match: categoryCode "02" gives "02%", which matches every kind in that
        // group, while "0203" gives "0203%".
        queryConditions.add(new QueryCondition("kind_id", "like", categoryCode + "%"));
        queryConditions.add(new QueryCondition("yf_article.spjg_id", "eq", "1"));

        // When offline no request is made, and the refresh indicator is closed so the list isn't
        // left spinning.
        if (NetworkUtils.isNetworkAvailable(this.getContext2())) {
            if (showWaitingDialog) {
                setWaitingMessage(R.string.common_loading_data);
            }
            // The callback is given the same flag that decided whether the waiting message was
            // set.
            ArticleManager.getArticleList(new ArticleListCallback(this, showWaitingDialog), pageLimit, offset, queryConditions, sortOrders);
        } else {
            refreshList.onRefreshComplete();
        }
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(this.getContext2())) {
            // Current date and time in abbreviated form, set as the last-updated text before
            // loading.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // Resets only the offset; unlike resetAndLoad it reuses the current sortOrders, so the
            // sort in place is kept across a pull-down.
            offset = 0;
            loadArticles(true);
        } else {
            refreshView.onRefreshComplete();
        }
    }


    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Requests another page only when lastPageSize equals pageLimit (10). Otherwise it ends the
        // refresh at once so the footer indicator stops.
        if (lastPageSize == pageLimit) {
            // No waiting message when paging, since the footer indicator already shows progress.
            loadArticles(false);
        } else {
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }
    }


}
