/*
 * Shows policy articles for a category and an area in one of two modes, picked from a label map
 * loaded from the server. When the current category and area have labels, a scroll view shows up
 * to three recommended articles above a foldable label panel, and vertical flings trade height
 * between the two. Otherwise a pull-to-refresh list pages through all matching articles, 10 at a
 * time, in a sort order chosen from a popup. The header button and a region grid popup change the
 * area, the horizontal nav changes the category, and each change goes back through
 * showFilterOptions. Shared state is the static categoryCode, areaId/areaCode, the paging counters
 * and the sort list that fetchArticles reads.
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.api.core.FlatRequestCallback;
import com.api.core.StringKeyValue;
import com.api.core.StringUtils;
import com.api.plugin.pub.PublicTypeItemModel;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.api.pluginv2.dict.DictItemModel;
import com.api.pluginv2.lable.LableItemModel;
import com.api.pluginv2.lable.LableManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleAdapter;
import com.io.dcloud.adapter.AreaFilterAdapter;
import com.io.dcloud.adapter.NavAdapter;
import com.io.dcloud.adapter.PublicTypeAdapter2;
import com.io.dcloud.adapter.RegionGridAdapter;
import com.io.dcloud.common.AnimationHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.FoldableLabelPanel;
import com.io.dcloud.customView.CustomScrollView;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.dict.ConfigManager;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered in onCreate as the listener of the pull-to-refresh list, so pull down restarts paging
 * and pull up asks for the next page.
 */
public class PolicyListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @ViewInject(R.id.article_refresh_listview)
    PullToRefreshListView refreshListView;

    /**
     * Every row loaded so far by the paged list. It is replaced on a reload from offset 0 and
     * swapped for a longer list when a later page arrives.
     */
    List<ArticleItemModel> articles;

    /**
     * Static so that start can hand the category over before the activity exists. onCreate reads
     * it, and a nav click overwrites it.
     */
    static String categoryCode;

    @ViewInject(R.id.no_data_hint)
    private TextView noDataHint;

    @ViewInject(R.id.tv_administrative_region)
    TextView regionText;
    @ViewInject(R.id.line)
    private View lineView;

    @ViewInject(R.id.linear_science)
    private CustomScrollView scrollView;

    @ViewInject(R.id.view_line)
    View dividerView;

    private GridView regionGrid;

    @ViewInject(R.id.filter_icon)
    private ImageView filterIcon;

    PopupWindow sortPopup;
    private ListView sortParentList;
    private List<PublicTypeItemModel> sortItems;
    private PublicTypeAdapter2 sortAdapter;
    PopupWindow regionPopup;

    /**
     * Rebuilt on each opening of the region popup and read by the grid click handler by position,
     * padding cells included.
     */
    List<DictItemModel> regionItems;

    @ViewInject(R.id.lvContainer)
    View listContainer;

    @ViewInject(R.id.listview_list)
    ListView listView;

    @ViewInject(R.id.custom_toggle_flowlayout)
    View toggleLayout;

    @ViewInject(R.id.nav_listview)
    HorizontalListView navList;

    /**
     * Created on the first call to showFilterPanel and reused afterwards. It stays null until some
     * category and area has labels, and several handlers check for that.
     */
    FoldableLabelPanel filterPanel;
    List<AccountInfo> filterOptions;

    int itemCount;

    List<AccountInfo> categoryOptions;
    NavAdapter navAdapter;
    ArticleAdapter pagedListAdapter;
    ArticleAdapter articleListAdapter;

    /**
     * Sort order of the paged list. fetchArticles falls back to orderid descending while it is
     * null, and the sort popup clears it and puts in one new key.
     */
    List<StringKeyValue> requestSort;
    int totalCount;
    int totalPages;
    /**
     * Page size. onPullUpToRefresh also compares the size of the last page with it to decide
     * whether more rows exist.
     */
    int pageLimit = 10;
    /**
     * Counts rows, not pages. fetchArticles divides it by pageLimit to get the page index and adds
     * each page's size after it arrives.
     */
    int pageOffset = 0;
    /**
     * Size of the last page received. It starts at 0, so pulling up before any page has loaded
     * only shows the no-more-data message.
     */
    int loadedCount = 0;

    /**
     * The area chosen in the header, or in the area screen.
     */
    String areaId;
    /**
     * The area code that queries use. It starts equal to areaId, and a region grid click can point
     * it at a child area, the city itself or a province prefix.
     */
    String areaCode;
    private String areaName;
    private ListView subList;

    private AreaFilterAdapter spareAdapter;

    private RegionGridAdapter regionGridAdapter;

    private boolean hasChildAreas = false;
    /**
     * Category code, then area code, then labels. It is filled from the whole label list of a
     * category group and replaced on every reload.
     */
    Map<String, Map<String, List<LableItemModel>>> labelMap;
    /**
     * Recommended articles, keyed by category code plus "w" plus area code, so moving back to a
     * pair shown before needs no request.
     */
    Map<String, List<ArticleItemModel>> articleCache = new HashMap<>();
    Float startY = null;

    /**
     * The category has to be stored before the intent is sent, because onCreate reads the static
     * field and the intent has no extras.
     */
    public static void start(Context context, String categoryCode) {
        PolicyListUI.categoryCode = categoryCode;
        Intent intent = new Intent(context, PolicyListUI.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_list);
        ViewUtils.inject(this);

        // Needs categoryCode to be set already, so opening the activity some other way than start
        // can leave it null.
        categoryOptions = buildCategoryOptions(categoryCode);

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
        getHeaderBar().getTitleView().setText("政策支持");
        //获取城市数据
        StringKeyValue region = ConfigManager.getInstance().getSelectedArea();
        // With no area saved, areaId and areaCode stay null, and queries run with a null area.
        if (TextUtils.isEmpty(region.getKey())) {
            areaName = "未选择";
        } else {
            areaName = region.getValue();
            areaId = region.getKey();
            areaCode = areaId;
        }
        getHeaderBar().getRightView().setText(areaName);
        Drawable drawable = this.getResources().getDrawable(R.drawable.first_icon09);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getHeaderBar().getRightView().setCompoundDrawables(drawable, null, null, null);

        // The region link is shown only when the selected area's entry in dictionary "05" has a
        // non-empty pid. The lookup assumes areaId is a key of that map.
        Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
        if (!StringUtils.isEmpty(areaId)) {
            if (!StringUtils.isEmpty(areasByCode.get(areaId).pid)) {
                regionText.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                hasChildAreas = true;
            } else {
                regionText.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
                hasChildAreas = false;
            }
        } else {
            regionText.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
            hasChildAreas = false;
        }
        refreshListView.setOnRefreshListener(this);

        initNav();
        // The first label load always asks for group "01". Nav clicks later ask for the group of
        // the category they pick.
        loadLabelList("01%");
    }

    /**
     * Walks labelMap by category and then by area, and turns each label into an unselected option
     * that carries its code and text. It returns null when the map, either key or the label list
     * is missing or empty, so callers test for null and for empty.
     */
    private List<AccountInfo> getLabelOptions(String category, String area) {
        if (labelMap != null && !labelMap.keySet().isEmpty()) {
            if (labelMap.containsKey(category)) {
                Map<String, List<LableItemModel>> categoryMap = labelMap.get(category);
                if (!categoryMap.keySet().isEmpty() && categoryMap.containsKey(area)) {
                    List<LableItemModel> labels = categoryMap.get(area);
                    if (labels != null && !labels.isEmpty()) {
                        List<AccountInfo> infoList = new ArrayList<>();
                        for (int i = 0; i < labels.size(); i++) {
                            infoList.add(new AccountInfo(labels.get(i).code, labels.get(i).label, false));
                        }
                        return infoList;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Central switch used after labels load, after an area change and after a region pick. Without
     * labels it shows the paged list and restarts it from offset 0. With labels it shows the
     * scroll view, loads or reuses the recommended articles, and fills the label panel.
     */
    public void showFilterOptions(String category, String area) {
        List<AccountInfo> labels = getLabelOptions(category, area);

        if (labels == null || labels.isEmpty()) {
            refreshListView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
            filterIcon.setVisibility(View.VISIBLE);

            listView.setVisibility(View.GONE);
            reloadArticles(category, area);
        } else {
            refreshListView.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
            filterIcon.setVisibility(View.GONE);

            showArticlesForLabel(category, area);
            //show label panel
            showFilterPanel(labels);
        }
    }

    /**
     * The panel is built once over toggleLayout and then only given new data, so its toggle
     * listener and its fold state carry over between categories and areas.
     */
    private void showFilterPanel(List<AccountInfo> labels) {

        if (filterPanel == null) {
            filterPanel = new FoldableLabelPanel(
                    getContext2(),
                    toggleLayout,
                    labels,
                    false,
                    null,
                    new FilterToggleListener()
            );
        } else {
            filterPanel.setData(labels, false);
        }
        // The container stays invisible for 200 ms and is then shown by a Handler on the calling
        // thread.
        filterPanel.container.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                filterPanel.container.setVisibility(View.VISIBLE);
            }
        }, 200L);
    }

    /**
     * Resizes the recommended-article container when the label panel folds or unfolds, over 500
     * ms.
     */
    class FilterToggleListener implements FoldableLabelPanel.ToggleStateListener {

        @Override
        public void onToggle(boolean isExpanded) {
            if (isExpanded) {
                // Expanding grows the container from its measured height to 350 dp, which is 700
                // px at density 2.
                int measuredHeight = listContainer.getMeasuredHeight();
                AnimationHelper.getInstance().animateHeight(listContainer, 500L, measuredHeight,
                        (int) (getResources().getDisplayMetrics().density * 350));
            } else {
                // Collapsing sizes the container at 170 dp per recommended article. For 3 articles
                // at density 2 the target is 3 × 340 = 1020 px; the compound assignment truncates
                // to int after each addition.
                int height = 0;
                // The recommended articles may not have arrived yet (or failed): no rows then.
                for (int i = 0; articleListAdapter != null && i < articleListAdapter.getCount(); i++) {
                    height += 170 * getResources().getDisplayMetrics().density;
                }
                AnimationHelper.getInstance().animateHeight(listContainer, 500L, listContainer.getHeight(), height);
            }
        }
    }

    /**
     * cmd is a code prefix followed by "%", such as "01%". Up to 10000 labels are asked for, and
     * on success the map is rebuilt and the view mode is chosen again for the current category and
     * areaCode. Without a network nothing is requested and the screen stays as it is.
     */
    public void loadLabelList(String cmd) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            setWaitingMessage("加载中...");
            LableManager.getLableList(UserSession.getAccessToken(), cmd, null, 0, 10000, new FlatRequestCallback() {
                @Override
                public void onSuccess(String data) {
                    // The callback reads categoryCode and areaCode when the answer arrives, so a
                    // change made while the request is running is what gets shown.
                    labelMap = LableManager.parseLabelMap(data);

                    showFilterOptions(categoryCode, areaCode);
                }

                @Override
                public void onRequestFinish(int errcode) {
                    super.onRequestFinish(errcode);
                    dismissWaiting();
                }
            });
        }
        // Runs even without a network, and each call puts a fresh fling listener on the scroll
        // view in place of the last one.
        scrollView.setOnTouchListener(new FlingGestureListener());
    }


    /**
     * Passes every touch on the scroll view to a gesture detector, and consumes only the events
     * the detector reports as handled.
     */
    class FlingGestureListener implements View.OnTouchListener {
        GestureDetector gestureDetector;

        {
            gestureDetector = new GestureDetector(getBaseContext(), new FlingGesture());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            } else {
                return false;
            }
        }
    }

    class FlingGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // The first event of a fling can be null, and then the fling is only consumed.
            if (e1 == null || e2 == null) {
                return true;
            }
            // Movement of 20 px or less in either direction does nothing. An upward swipe gives
            // the space to the label panel, and a downward swipe gives it back to the articles.
            if (e1.getY() - e2.getY() > 20.0F) {
                // collapse the article list and expand the label panel
                if (filterPanel != null) {
                    // Only acts while the panel is folded and at least one recommended article is
                    // shown, so an empty list is never shrunk and an expanded panel is not toggled
                    // twice.
                    if (!filterPanel.isExpanded() && articleListAdapter != null && articleListAdapter.getCount() > 0) {
                        int measuredHeight = listView.getMeasuredHeight();
                        AnimationHelper.getInstance().animateHeight(listContainer, 500L, measuredHeight, 0);
                        filterPanel.toggleExpand();
                    }
                }
            } else if (e2.getY() - e1.getY() > 20.0F) {
                // restore the article list and collapse the label panel
                if (filterPanel != null) {
                    // Grows the list back only from a height of exactly 0, which the upward swipe
                    // sets, and folds the panel whenever it is expanded, even when the list had
                    // nothing to restore.
                    if (listContainer.getHeight() == 0 && articleListAdapter != null && articleListAdapter.getCount() > 0) {
                        int measuredHeight = listView.getMeasuredHeight();
                        AnimationHelper.getInstance().animateHeight(listContainer, 500L, 0, measuredHeight);
                    }
                    if (filterPanel.isExpanded()) {
                        filterPanel.toggleExpand();
                    }
                }
            }
            // Every fling is reported as consumed, including the small ones that were ignored.
            return true;
        }
    }

    @Override
    public void onRightClick(View view) {
        // The request code 4506 has to match the case in onActivityResult, or the chosen area is
        // never applied.
        SwitchAreaUI.start(this, 4506);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a result with RESULT_OK for 4506 is handled; a cancel or any other code leaves area
        // and content unchanged.
        switch (requestCode) {
            case 4506:
                if (resultCode == RESULT_OK) {
                    String name = intent.getStringExtra("area_name");
                    getHeaderBar().getRightView().setText(name);

                    // areaCode follows the new areaId, and the label panel below is shown for it.
                    areaId = intent.getStringExtra("area_id");
                    areaCode = areaId;

                    Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
                    if (!StringUtils.isEmpty(areaId)) {
                        if (!StringUtils.isEmpty(areasByCode.get(areaId).pid)) {
                            regionText.setVisibility(View.VISIBLE);
                            dividerView.setVisibility(View.VISIBLE);
                            hasChildAreas = true;
                        } else {
                            regionText.setVisibility(View.GONE);
                            dividerView.setVisibility(View.GONE);
                            hasChildAreas = false;
                        }
                    } else {
                        regionText.setVisibility(View.GONE);
                        dividerView.setVisibility(View.GONE);
                        hasChildAreas = false;
                    }
                    // Shows the new area from the labelMap already in memory, without loading
                    // labels again, so labels for the area have to be in that map already.
                    showFilterOptions(categoryCode, areaId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The nav lists the options from buildCategoryOptions. Each option's username holds a category
     * code, and a click makes it current and reloads labels for its group.
     */
    private void initNav() {
        navAdapter = new NavAdapter(getContext2(), categoryOptions);
        navList.setDataAdapter(navAdapter);
        navList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                categoryCode = categoryOptions.get(position).getUsername();
                // The group is the first two characters, so picking "0102" asks for "01%". The
                // code must have at least two characters.
                loadLabelList(categoryCode.substring(0, 2) + "%");
            }
        });
    }

    /**
     * Fills the recommended list for a category and area pair, from articleCache when the pair was
     * seen before, or else from the server, asking for the first 3 articles sorted by
     * policy_recommend descending.
     */
    private void showArticlesForLabel(String labelCode, String area) {
        // articles
        if (articleCache.containsKey(labelCode + "w" + area)) {
            if (!articleCache.get(labelCode + "w" + area).isEmpty()) {
                if (articleListAdapter == null) {
                    articleListAdapter = new ArticleAdapter(getContext2(), articleCache.get(labelCode + "w" + area));
                    listView.setAdapter(articleListAdapter);
                } else {
                    articleListAdapter.setData(articleCache.get(labelCode + "w" + area));
                    articleListAdapter.notifyDataSetChanged();
                }
                listView.setVisibility(View.VISIBLE);
            } else {
                listView.setVisibility(View.GONE);
            }
            // Going back to wrap content undoes any fixed height left by the fold animations, so
            // the container fits the rows it holds.
            listContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            listContainer.requestLayout();
        } else {
            if (NetworkUtils.isNetworkAvailable(getContext2())) {
                setWaitingMessage("加载中");
                // A separate sort list is used here, so the shared requestSort of the paged list
                // keeps its value.
                List<StringKeyValue> recommendSort = new ArrayList<>();
                recommendSort.add(new StringKeyValue("policy_recommend", "desc"));
                // Page 0 with a limit of 3, so at most three recommended articles appear.
                ArticleManager.getPolicyListByLabel(labelCode, "", area, recommendSort, 0, 3, new FlatRequestCallback() {

                    @Override
                    public void onSuccess(String data) {
                        List<ArticleItemModel> result = ArticleManager.parseArticleList(data);
                        if (articleListAdapter == null) {
                            articleListAdapter = new ArticleAdapter(getContext2(), result);
                            listView.setAdapter(articleListAdapter);
                        } else {
                            articleListAdapter.setData(result);
                            articleListAdapter.notifyDataSetChanged();
                        }
                        if (result.isEmpty()) {
                            listView.setVisibility(View.GONE);
                        } else {
                            listView.setVisibility(View.VISIBLE);
                            // Only non-empty results are cached, so a pair with no articles is
                            // asked for again each time it is shown.
                            articleCache.put(labelCode + "w" + area, result);
                        }
                        listContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        listContainer.requestLayout();
                    }

                    @Override
                    public void onRequestFail(int code, String message) {
                        super.onRequestFail(code, message);
                        // On failure the list is hidden but the adapter keeps its old rows, which
                        // the fold and fling code still counts.
                        listView.setVisibility(View.GONE);
                        listContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        listContainer.requestLayout();
                    }

                    @Override
                    public void onRequestFinish(int errcode) {
                        super.onRequestFinish(errcode);
                        dismissWaiting();
                    }
                });
            }
        }
    }

    /**
     * Starts over from row 0 with the loading message shown. fetchArticles then replaces the list
     * rather than appending to it.
     */
    private void reloadArticles(String category, String area) {
        pageOffset = 0;
        fetchArticles(true, category, area);
    }

    /**
     * Switches between the no-data hint and the pull-to-refresh list, and only one of the two is
     * ever visible.
     */
    public void setHasData(boolean hasData) {
        if (hasData) {
            noDataHint.setVisibility(View.GONE);
            refreshListView.setVisibility(View.VISIBLE);
        } else {
            noDataHint.setVisibility(View.VISIBLE);
            refreshListView.setVisibility(View.GONE);
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        int position;
        PopupWindow popup;
        Button actionButton;

        public ItemClickListener(PopupWindow inPopup, int column) {
            popup = inPopup;
            position = column;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        }
    }

    /**
     * Only a categoryCode starting with "01" gives options: three fixed sub-categories. Any other
     * code gives an empty list and an empty nav. categoryCode needs at least two characters here.
     */
    private List<AccountInfo> buildCategoryOptions(String code) {
        List<AccountInfo> categoryOptions = new ArrayList<>();
        if (categoryCode.substring(0, 2).equals("01")) {
            categoryOptions.add(new AccountInfo("0101", "人才政策"));
            categoryOptions.add(new AccountInfo("0102", "科技政策"));
            categoryOptions.add(new AccountInfo("0103", "产业政策"));
        }
        return categoryOptions;
    }

    /**
     * Bound by the injection in onCreate, so these views only respond after ViewUtils.inject has
     * run.
     */
    @OnClick({R.id.filter_icon, R.id.tv_administrative_region, R.id.btnSearch})
    private void onFilterClick(View v) {
        switch (v.getId()) {
            case R.id.tv_administrative_region:
                showRegionPopup(v);
                break;
            case R.id.filter_icon:
                showFilterPopup();
                break;
            case R.id.btnSearch:
                if (filterPanel != null) {
                    // The whole option list goes to the result screen, unselected items included,
                    // and each item's remember flag marks whether it was chosen. At least one has
                    // to be chosen.
                    List<AccountInfo> filterSelected = filterPanel.adapter.getItems();
                    boolean hasSelected = false;
                    for (int i = 0; i < filterSelected.size(); i++) {
                        if (filterSelected.get(i).getRemember()) {
                            hasSelected = true;
                            break;
                        }
                    }
                    if (!hasSelected) {
                        showMessage("请至少选择一个关键词");
                    } else {
                        PolicyQueryResultUI.start(getContext2(), categoryCode, areaCode, filterSelected);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new sort popup on each call, with two choices over the paged list: newest audit
     * time first, or most views first.
     */
    private void showFilterPopup() {
        View filterLayout = this.getLayoutInflater().inflate(R.layout.vote_filter_tab_index, null);
        LinearLayout linearLayout = (LinearLayout) filterLayout.findViewById(R.id.layoutFilterTabIndex);
        linearLayout.setFocusableInTouchMode(true);
        linearLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch outside the popup's content dismisses it and drops the reference.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_OUTSIDE:
                        sortPopup.dismiss();
                        sortPopup = null;
                        return true;
                }
                return false;
            }
        });
        sortParentList = (ListView) filterLayout.findViewById(R.id.lvParentList);
        subList = (ListView) filterLayout.findViewById(R.id.lvSubList);
        sortParentList.setCacheColorHint(Color.TRANSPARENT);
        sortItems = new ArrayList<PublicTypeItemModel>();
        sortItems.add(new PublicTypeItemModel(1, 0, "按时间", "", String.valueOf(R.drawable.first_icon45)));
        sortItems.add(new PublicTypeItemModel(2, 0, "按浏览量", "", String.valueOf(R.drawable.first_icon45)));
        sortAdapter = new PublicTypeAdapter2(this, sortItems);
        sortParentList.setAdapter(sortAdapter);
        sortParentList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Either choice replaces requestSort with a single key and reloads from row 0.
                // Other positions only close the popup.
                if (position == 0) {
                    if (requestSort == null) {
                        requestSort = new ArrayList<StringKeyValue>();
                    }
                    requestSort.clear();
                    requestSort.add(new StringKeyValue("auditing_time", "desc"));
                    pageOffset = 0;
                    fetchArticles(true, categoryCode, areaCode);
                } else if (position == 1) {
                    if (requestSort == null) {
                        requestSort = new ArrayList<StringKeyValue>();
                    }
                    requestSort.clear();
                    requestSort.add(new StringKeyValue("views", "desc"));
                    pageOffset = 0;
                    fetchArticles(true, categoryCode, areaCode);
                }
                if (sortPopup != null) {
                    sortPopup.dismiss();
                    sortPopup = null;
                }
            }
        });
        // The popup fills the parent and takes focus, so it gets the touches until it is
        // dismissed.
        sortPopup = new PopupWindow(filterLayout, ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT, true);
        sortPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sortPopup.setOutsideTouchable(false);
        sortPopup.setFocusable(true);
        sortPopup.setTouchable(true);
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        sortPopup.showAsDropDown(filterIcon, 0, 0);
    }

    /**
     * Builds a grid of the selected area's children plus a city entry, and a province entry for
     * four-character area ids, padded to full rows of four. It relies on areaId being set, which
     * holds because the region link is visible only when it is.
     */
    private void showRegionPopup(View v) {
        View regionLayout = this.getLayoutInflater().inflate(R.layout.item_article_gridview_list, null);
        RelativeLayout relativeLayout = (RelativeLayout) regionLayout.findViewById(R.id.item_article_select_list);
        relativeLayout.setFocusableInTouchMode(true);
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_OUTSIDE:
                        regionPopup.dismiss();
                        regionPopup = null;
                        return true;
                }
                return false;
            }
        });
        // The grid is taken from the layout the popup shows: a popup kept from an earlier call
        // keeps its own layout, and a new popup wraps the layout inflated here.
        if (regionPopup != null) {
            regionLayout = regionPopup.getContentView();
        }
        regionGrid = (GridView) regionLayout.findViewById(R.id.gv_list);
        Map<String, DictItemModel> areasByCode = DictCache.getInstance().getDictMap("05");
        // Reads childrens of the selected area, so the area has to be in dictionary "05" and have
        // a child list.
        DictItemModel area = areasByCode.get(areaId);
        regionItems = new ArrayList<>();
        // Each child becomes a new item with the listed fields set, so padding and sorting never
        // touch the dictionary's own objects.
        for (DictItemModel item : area.childrens) {
            DictItemModel copy = new DictItemModel();
            copy.childrens = item.childrens;
            copy.code = item.code;
            copy.ids = item.ids;
            copy.kind_id = item.kind_id;
            copy.name = item.name;
            copy.orderid = item.orderid;
            copy.remarks = item.remarks;
            regionItems.add(copy);
        }
        // Order 90 puts the city entry after any child with a lower orderid. Its code is the
        // selected area itself.
        DictItemModel cityItem = new DictItemModel();
        cityItem.code = areaId;
        cityItem.name = "市政策";
        cityItem.orderid = 90;
        regionItems.add(cityItem);
        // A four-character areaId gets a province entry whose code is its first two characters,
        // ordered 91.
        if (areaId.length() == 4) {
            DictItemModel provinceItem = new DictItemModel();
            provinceItem.code = areaId.substring(0, 2);
            provinceItem.name = "省政策";
            provinceItem.orderid = 91;
            regionItems.add(provinceItem);
        }
        // Ascending by orderid. Collections.sort is stable, so children with the same orderid keep
        // their dictionary order.
        Collections.sort(regionItems, new Comparator<DictItemModel>() {
            @Override
            public int compare(DictItemModel a, DictItemModel b) {
                if (a.orderid < b.orderid) {
                    return -1;
                } else if (a.orderid == b.orderid) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // pad the grid so that every row of four is full
        if (regionItems.size() % 4 != 0) {
            System.out.println("" + regionItems.size());
            DictItemModel firstBlank = new DictItemModel();
            firstBlank.code = "";
            firstBlank.name = "";
            firstBlank.orderid = 1000;
            regionItems.add(firstBlank);
            if (regionItems.size() % 4 != 0) {
                DictItemModel secondBlank = new DictItemModel();
                secondBlank.code = "";
                secondBlank.name = "";
                secondBlank.orderid = 2000;
                regionItems.add(secondBlank);
                if (regionItems.size() % 4 != 0) {
                    DictItemModel thirdBlank = new DictItemModel();
                    thirdBlank.code = "";
                    thirdBlank.name = "";
                    thirdBlank.orderid = 2000;
                    regionItems.add(thirdBlank);
                }
            }
        }
        regionGridAdapter = new RegionGridAdapter(getContext2(), regionItems);
        regionGrid.setAdapter(regionGridAdapter);
        regionGrid.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item carries its own code: the city entry the selected area's code and the
                // province entry its two-character prefix. Blank padding cells change nothing.
                String code = regionItems.get(position).code;
                // Blank cells have an empty code and are skipped, while the popup closes on every
                // click.
                if (!TextUtils.isEmpty(code)) {
                    areaCode = code;
                    showFilterOptions(categoryCode, areaCode);
                }

                if (regionPopup != null) {
                    regionPopup.dismiss();
                    regionPopup = null;
                }
            }
        });
        // A popup is made only when none is kept. Dismissing through an outside touch or an item
        // click sets the field to null, so the next call builds a fresh one.
        if (regionPopup == null) {
            regionPopup = new PopupWindow(regionLayout, ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT, true);

            regionPopup.setBackgroundDrawable(new ColorDrawable(-1728053248));
            regionPopup.setOutsideTouchable(true);
            regionPopup.setFocusable(true);
            regionPopup.setTouchable(true);
        }
        regionPopup.showAsDropDown(v, 0, 0);
    }

    /**
     * Fetches one page of the paged list for the given category and area, at the page index
     * pageOffset / pageLimit with the current sort. Callers that want a fresh list set pageOffset
     * to 0 first. Without a network nothing is requested and the refresh is never completed.
     */
    private void fetchArticles(boolean needWaiting, String category, String area) {
        // The first fetch without a chosen sort orders by orderid descending, and that list is
        // then kept for later pages.
        if (requestSort == null) {
            requestSort = new ArrayList<>();
            requestSort.add(new StringKeyValue("orderid", "desc"));
        }
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            if (needWaiting) {
                this.setWaitingMessage(R.string.common_loading_data);
            }
            // getPolicyListByLabel takes a page index: pageOffset counts rows.
            ArticleManager.getPolicyListByLabel(category, "", area, requestSort, pageOffset / pageLimit, pageLimit, new FlatRequestCallback() {
                @Override
                public void onSuccess(String data) {

                    List<ArticleItemModel> page = ArticleManager.parseArticleList(data);
                    // A later page is appended into a new list: after a first page of 10,
                    // pageOffset is 10, page 1 is requested, and 20 rows are shown. At offset 0
                    // the page replaces everything.
                    if (pageOffset > 0 && articles != null) {
                        List<ArticleItemModel> merged = new ArrayList<>(articles);
                        merged.addAll(page);
                        articles = merged;
                    } else {
                        articles = page;
                    }
                    // The total from the answer is stored, and the paging in this class does not
                    // read it.
                    totalCount = ArticleManager.parseCount(data);
                    if (pagedListAdapter != null) {
                        // The offset grows by the real page size. A short page of 7 leaves
                        // pageOffset at 17 and loadedCount at 7, which stops further pull-up
                        // loads.
                        loadedCount = page.size();
                        pagedListAdapter.setData(articles);
                        pagedListAdapter.notifyDataSetChanged();

                        pageOffset += loadedCount;
                    } else {
                        pagedListAdapter = new ArticleAdapter(getContext2(), articles);
                        refreshListView.setAdapter(pagedListAdapter);

                        loadedCount = page.size();
                        pageOffset += loadedCount;
                    }
                    // An empty result shows the no-data hint in place of the list.
                    if (articles.isEmpty()) {
                        setHasData(false);
                    } else {
                        setHasData(true);
                    }
                }

                @Override
                public void onRequestFinish(int errcode) {
                    // Stops the pull-to-refresh spinner and the waiting message whether the
                    // request succeeded or failed.
                    super.onRequestFinish(errcode);
                    refreshListView.onRefreshComplete();
                    dismissWaiting();
                }
            });
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Without a network the refresh is completed at once so the spinner does not keep turning.
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // Pull down always reloads from row 0 with the current category, area and sort.
            pageOffset = 0;
            fetchArticles(true, categoryCode, areaCode);
        } else {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A full last page means more rows may exist: after 10 rows the next page is fetched,
        // after 4 the no-more-data message is shown instead.
        if (loadedCount == pageLimit) {
            fetchArticles(false, categoryCode, areaCode);
        } else {
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }
    }

}
