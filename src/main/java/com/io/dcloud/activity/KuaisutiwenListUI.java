/*
 * Shows a paged, sortable list of questions with pull-to-refresh. Every load goes through
 * loadQuestions, which asks for pageSize items at pageIndex using the current sortParams and hands
 * the result to a QuestionListCallback, together with whether the load is a refresh. Pull-down and
 * sort clicks reset pageIndex to 0 before reloading; pull-up asks for more only when loadedCount
 * equals pageSize. The two sort buttons share state: clicking one resets the other's counter,
 * swaps the arrow icons and rebuilds sortParams.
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
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.QuestionListAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class KuaisutiwenListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @ViewInject(R.id.kuaisutiwen_refresh_listview)
    PullToRefreshListView refreshListView;
    @ViewInject(R.id.tvPublishTimeBtn)
    private TextView publishTimeButton;
    @ViewInject(R.id.tvCommentNumBtn)
    private TextView commentCountButton;
    @ViewInject(R.id.no_data_hint)
    private TextView noDataHint;


    QuestionListAdapter adapter;

    /**
     * Holds the sort key/order pairs sent with each request. It is null until the first load,
     * which sets it to create_time "desc".
     */
    private List<StringKeyValue> sortParams;
    /**
     * Each counter is 0 until its button is clicked, then alternates 1, 2, 1, 2 on each click.
     * Clicking the other button puts it back to 0.
     */
    private int publishSortState;
    private int commentSortState;

    List<QuestionItemModel> questions;

    /**
     * Sets the page window for each request; onPullUpToRefresh compares loadedCount with pageSize
     * to decide whether to fetch more.
     */
    int pageSize = 10;
    int pageIndex = 0;
    int loadedCount = 0;

    // Lets the list callback switch between the list and the empty hint
    static void updateContentVisibility(KuaisutiwenListUI ui, boolean success) {
        ui.showContent(success);
    }

    public static void start(Context cxt)
    {
        Intent i = new Intent(cxt, KuaisutiwenListUI.class);
        cxt.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuaisutiwen_list);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");
        refreshListView.setOnRefreshListener(this);
        reloadQuestions();
    }

    private void reloadQuestions() {
        // A reload always starts from the first page.
        pageIndex = 0;
        loadQuestions(true);
    }

    @OnClick({R.id.tvPublishTimeBtn, R.id.tvCommentNumBtn})
    private void onSortClick(View v) {
        // Any sort change restarts at the first page, because earlier pages were fetched in the
        // old order.
        pageIndex = 0;
        switch (v.getId()) {
            case R.id.tvPublishTimeBtn:
                commentSortState = 0;
                // Trace: from 0 a click gives 1; from 1 it gives 2; from 2 the reset to 0 and the
                // increment give 1 again.
                if (publishSortState == 2) {
                    publishSortState = 0;
                }
                publishSortState++;

                sortParams = new ArrayList<>();
                // State 1 sends create_time with the order value shown, puts icon 46 on this
                // button and icon 45 on the comment button. State 2 sends create_time "desc" and
                // puts icon 47 on this button only.
                if (publishSortState==1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                    // set to its minimum size first; without them the icon has no size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    publishTimeButton.setCompoundDrawables(null,null,drawable,null);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.first_icon45);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    commentCountButton.setCompoundDrawables(null,null,drawable1,null);
                    sortParams.add(new StringKeyValue("create_time", ""));
                } else if (publishSortState==2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    publishTimeButton.setCompoundDrawables(null,null,drawable,null);
                    sortParams.add(new StringKeyValue("create_time", "desc"));
                } else {
                    sortParams.add(new StringKeyValue("create_time", "desc"));
                }

                loadQuestions(true);
                break;
            case R.id.tvCommentNumBtn:
                // Works the same way as the publish-time case but for the reply-count key hf_num,
                // and resets the publish-time counter instead.
                publishSortState = 0;
                if (commentSortState == 2) {
                    commentSortState = 0;
                }
                commentSortState++;

                sortParams = new ArrayList<>();
                if (commentSortState==1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    commentCountButton.setCompoundDrawables(null,null,drawable,null);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.first_icon45);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    publishTimeButton.setCompoundDrawables(null,null,drawable1,null);
                    sortParams.add(new StringKeyValue("hf_num", ""));
                } else if (commentSortState == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    commentCountButton.setCompoundDrawables(null,null,drawable,null);
                    sortParams.add(new StringKeyValue("hf_num", "desc"));
                } else {
                    sortParams.add(new StringKeyValue("create_time", "desc"));
                }

                loadQuestions(true);
                break;
            default:
                break;
        }
    }

    private void loadQuestions(final boolean isRefresh) {
        if (NetworkUtils.checkNetworkForLoad(getContext2())) {
            // Only refreshes show the waiting message; pull-up loads run without it.
            if (isRefresh) {
                setWaitingMessage(R.string.common_loading_data);
            }
            // On the first load, before any sort click, the list is ordered by create_time
            // descending.
            if (sortParams==null) {
                sortParams = new ArrayList<>();
                sortParams.add(new StringKeyValue("create_time", "desc"));
            }

            // isRefresh is passed to the callback together with this activity.
            QuestionManager.getQuestionList(UserSession.getAccessToken()
                    , "", "", pageSize, pageIndex, true, sortParams, new QuestionListCallback(this, isRefresh));
        }
    }

    /**
     * true shows the list and hides the no-data hint; false does the reverse.
     */
    private void showContent(boolean success) {
        if (success) {
            noDataHint.setVisibility(View.GONE);
            refreshListView.setVisibility(View.VISIBLE);
        }
        else {
            noDataHint.setVisibility(View.VISIBLE);
            refreshListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (NetworkUtils.checkNetworkForLoad(getContext2())) {
            // The label is the current date and time in abbreviated form, shown as the last-update
            // text under the pull indicator.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE
                    | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_ALL);

            // Update the LastUpdatedLabel
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

            pageIndex = 0;
            loadQuestions(true);
        } else {
            // With no network nothing is loaded, so the pull indicator is ended here.
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A full last page (loadedCount 10 with pageSize 10) asks for more without a waiting
        // message. A short page, such as 7 items, ends the pull and shows the no-more-data
        // message.
        if (this.loadedCount == pageSize) {
            loadQuestions(false);
        }
        else {
            refreshView.onRefreshComplete();
            this.showMessage("已经没有更多的数据加载");
        }
    }
}
