/*
 * Shows policy articles that match a set of keyword labels for one kind and city, and loads more
 * pages on demand. The caller passes the kind, the city and a list of label entries whose remember
 * flag marks them as selected. setupLabelsAndSearch puts the selected entries first, hands the
 * list to a foldable label panel, and starts the first search with the selected usernames joined
 * by commas. Later searches and pull-up loads rebuild that comma string from the panel's current
 * items. pageIndex, shared by the search button and pull-up, picks the page requested, and each
 * reply goes to a callback object that receives this activity.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.api.core.LogUtil;
import com.api.core.StringKeyValue;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ArticleAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.FoldableLabelPanel;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.model.AccountInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 政策查询结果
 */
public class PolicyQueryResultUI extends BaseActivity implements
        AbsListView.OnScrollListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Read from the launching intent in setupLabelsAndSearch; search sends nothing when either
     * kindId or cityCode is empty.
     */
    String kindId;
    String cityCode;
    AbsListView listView;
    @ViewInject(R.id.custom_toggle_flowlayout)
    View toggleFlowLayout;
    FoldableLabelPanel labelSelector;
    @ViewInject(R.id.policy_refresh_listview)
    PullToRefreshListView policyRefreshList;
    @ViewInject(R.id.resultContainer)
    View resultContainer;
    @ViewInject(R.id.no_data_hint)
    View noDataHint;

    @ViewInject(R.id.rcmContainer)
    View recommendContainer;
    @ViewInject(R.id.rcmPolicyListView)
    ListView recommendListView;

    @ViewInject(R.id.search_title)
    ViewGroup searchTitle;
    @ViewInject(R.id.searchContainer)
    LinearLayout searchContainer;

    List<ArticleItemModel> policies;
    ArticleAdapter policyAdapter;
    ArticleAdapter recommendAdapter;
    /**
     * Page number sent with each search and pull-up request; the search button resets it to 0 and
     * each pull-up adds 1 before requesting.
     */
    int pageIndex = 0;
    private int pageSize = 10;

    /**
     * 显示搜索结果界面
     * @param context context
     * @param kindId String
     * @param cityCode String
     * @param list List
     */
    public static void start(Context context, String kindId, String cityCode, List<AccountInfo> list) {
        Intent starter = new Intent(context, PolicyQueryResultUI.class);
        starter.putExtra("kindId", kindId);
        starter.putExtra("cityCode", cityCode);
        // The cast needs the list's runtime class to implement Serializable, as ArrayList does, or
        // a ClassCastException is thrown here; setupLabelsAndSearch reads the list back under the
        // "choiseList" key.
        starter.putExtra("choiseList", (Serializable) list);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_result);
        // Injection must come before setupLabelsAndSearch, which uses the injected
        // toggleFlowLayout and policyRefreshList.
        ViewUtils.inject(PolicyQueryResultUI.this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");
        setupLabelsAndSearch();
        TitleTextUtil.setTitleTextsWithClick(searchTitle, "", "", false, "", null);

    }

    /**
     * Comma-joined names of the selected labels, set at startup and again on each pull-up.
     */
    String labels = "";
    boolean pendingSearch = false;
    Integer selectedPosition = null;
    Float touchStartY = null;

    /**
     * Keeps only the entries whose remember flag is true and joins their usernames with commas,
     * dropping the trailing comma: A (selected), B (not), C (selected) give "A,C". A null list, an
     * empty list or a list with nothing selected gives an empty string.
     */
    private String joinLabels(List<AccountInfo> infoList) {
        if (infoList != null && !infoList.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < infoList.size(); i++) {
                boolean selected = infoList.get(i).getRemember();
                if (selected) {
                    sb.append(infoList.get(i).getUsername() + ",");
                }
            }
            if (sb.length() == 0) {
                return "";
            }
            return sb.substring(0, sb.length() - 1);
        }
        return "";
    }

    private void setupLabelsAndSearch() {
        // The extra must be present, because a null list makes the loop below throw.
        List<AccountInfo> choiseList = (List<AccountInfo>) getIntent().getSerializableExtra("choiseList");
        List<AccountInfo> newList = new ArrayList<>();

        List<AccountInfo> selectedList = new ArrayList<>();
        List<AccountInfo> unselectedList = new ArrayList<>();

        // Splitting in one pass keeps each group in its original order, so after the two addAll
        // calls the selected labels come first and the rest follow as they arrived.
        for (int i = 0; i < choiseList.size(); i++) {
            boolean selected = choiseList.get(i).getRemember();
            if (selected) {
                selectedList.add(choiseList.get(i));
            } else {
                unselectedList.add(choiseList.get(i));
            }
        }


        labels = joinLabels(selectedList);
        LogUtil.d("", "labels:" + labels);

        // selected labels first
        newList.addAll(selectedList);
        newList.addAll(unselectedList);

        labelSelector = new FoldableLabelPanel(getContext2(),
                toggleFlowLayout, newList, true, new LabelSelectionListener(this), null);

        cityCode = getIntent().getStringExtra("cityCode");
        kindId = getIntent().getStringExtra("kindId");

        RefreshHelper.setFooterLabels(policyRefreshList);
        policyRefreshList.setOnRefreshListener(this);
        policyRefreshList.setOnScrollListener(this);


        // The first search uses only the labels selected on entry, with pageIndex still 0.
        search(labels);

        // The Handler is created on the UI thread here, so DelayedInitTask runs on that thread
        // about 200 ms after setup.
        new Handler().postDelayed(new DelayedInitTask(this), 200);

    }

    void loadRecommend() {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            List<StringKeyValue> sortOrder = new ArrayList<>();
            sortOrder.add(new StringKeyValue("create_time", "desc"));
            // Asks for the five newest policies of this kind and city (start 0, size 5, sorted by
            // create_time descending) with no label filter.
            ArticleManager.getPolicyListByLabel(kindId, "", cityCode, sortOrder, 0, 5,
                    new RecommendCallback(this));
        }
    }

    private void search(String queryString) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            // The set drops repeated labels, so "a,a,b" yields {a, b}. An empty queryString splits
            // into one empty element, so the set then holds the empty string.
            Set<String> query = new HashSet<>();
            String[] strArr = queryString.split(",");
            if (strArr.length > 0) {
                for (String temp : strArr) {
                    query.add(temp);
                }
            }

            // This check comes before the waiting message, so a missing city or kind returns with
            // no request and no progress shown.
            if(TextUtils.isEmpty(cityCode)||TextUtils.isEmpty(kindId)){
                return;
            }

            setWaitingMessage("");
            // The raw comma string goes to the server, while the deduplicated set goes to the
            // callback.
            ArticleManager.getPolicyListByLabel(kindId, queryString, cityCode, null, pageIndex, pageSize,
                    new PolicySearchCallback(this, query));
        }
    }

    /**
     * Both branches hide the recommendation container; only the result list and the no-data hint
     * swap visibility.
     */
    void setResultVisible(boolean hasResult) {
        if (hasResult) {
            resultContainer.setVisibility(View.VISIBLE);
            noDataHint.setVisibility(View.GONE);
            recommendContainer.setVisibility(View.GONE);
        } else {
            resultContainer.setVisibility(View.GONE);
            noDataHint.setVisibility(View.VISIBLE);
            recommendContainer.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btnSearch})
    private void onSearchClick(View v) {
        switch (v.getId()) {
            // 搜索按钮
            case R.id.btnSearch:
                if (labelSelector != null) {
                    List<AccountInfo> infoList = labelSelector.adapter.getItems();
                    boolean hasSelected = false;
                    // Stops at the first selected entry; with none selected, the user is asked to
                    // pick at least one keyword and no search runs.
                    for (int i = 0; i < infoList.size(); i++) {
                        if (infoList.get(i).getRemember()) {
                            hasSelected = true;
                            break;
                        }
                    }
                    if (!hasSelected) {
                        showMessage("请至少选择一个关键词");
                    } else {
                        // A new search starts again from the first page.
                        pageIndex = 0;
                        search(joinLabels(infoList));

                        // Collapses the label panel after searching so the results are in view.
                        if (labelSelector.isExpanded()) {
                            labelSelector.toggleExpand();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        if (NetworkUtils.checkNetwork(getContext2())) {
            // The page is advanced before the request, and labels are rebuilt from the panel's
            // current state, so selection changes made since the last search apply to this page.
            pageIndex++;
            labels=joinLabels(labelSelector.adapter.getItems());
            ArticleManager.getPolicyListByLabel(kindId, labels, cityCode, null, pageIndex, pageSize,
                    new PolicyLoadMoreCallback(this));
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // On every scroll callback, a new ListScrollTouchListener bound to this activity and the
        // scrolled view replaces the previous touch listener.
        view.setOnTouchListener(new ListScrollTouchListener(this, view));
    }
}
