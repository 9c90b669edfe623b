/*
 * Lists the current user's official questions in a pull-to-refresh list, with a state filter popup
 * and an order toggle. A filter choice, an order flip or a pull-down each resets pageIndex to 0
 * and calls loadQuestions. loadQuestions sends orderKind, orderAscending, pageSize and pageIndex
 * to OfficialQuestionManager with a QuestionListCallback that holds this activity and the
 * refreshing view. That view is null when a full-screen wait is shown instead. Pull-up loads more
 * only while loadedCount equals pageSize, and showContent switches between the list and the
 * no-content text.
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
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.officialquestion.OfficialQuestionItemModel;
import com.api.pluginv2.officialquestion.OfficialQuestionManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.OfficialQuestionAdapter;
import com.io.dcloud.adapter.StringFilterAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方问答列表
 */
public class OfficialQuestionListUI extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {
    @ViewInject(R.id.ivOrderIcon)
    ImageView orderIcon;

    /**
     * Created on the first showFilterPopup call and reused after that.
     */
    PopupWindow filterPopup;
    List<StringKeyValue> filterItems;
    ListView popupListView;
    StringFilterAdapter filterAdapter;
    @ViewInject(R.id.stateLayout)
    LinearLayout stateLayout;

    @ViewInject(R.id.question_refresh_listview)
    PullToRefreshListView questionRefreshListView;
    @ViewInject(R.id.tvNoContent)
    TextView tvNoContent;

    OfficialQuestionAdapter listAdapter;

    /**
     * Filter value sent to the server; it starts empty and onItemClick sets it from the first two
     * popup rows.
     */
    private String orderKind = "";
    /**
     * Starts true; toggleOrder flips it and swaps the icon to match.
     */
    private boolean orderAscending = true;
    int pageSize = 10;
    int pageIndex = 0;
    /**
     * Compared with pageSize on pull-up to decide whether another page is requested.
     */
    int loadedCount = 0;

    List<OfficialQuestionItemModel> questions = new ArrayList<OfficialQuestionItemModel>();

    public static void start(Context context) {
        Intent starter = new Intent(context, OfficialQuestionListUI.class);
        context.startActivity(starter);
    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_question_list);
        ViewUtils.inject(this);

        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleView().setText("");

        RefreshHelper.setHeaderLabels(questionRefreshListView);
        RefreshHelper.setFooterLabels(questionRefreshListView);
        questionRefreshListView.setOnRefreshListener(this);

        // A null refresh view makes loadQuestions show the waiting message instead of a pull
        // animation.
        loadQuestions(null);
    }

    @OnClick({R.id.stateLayout, R.id.orderLayout})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stateLayout:
                showFilterPopup();
                break;
            case R.id.orderLayout:
                toggleOrder();
                break;
        }
    }

    void toggleOrder() {
        orderAscending = !orderAscending;
        if (orderAscending) {
            orderIcon.setImageResource(R.drawable.first_icon47);
        } else {
            orderIcon.setImageResource(R.drawable.first_icon46);
        }
        // A new order restarts from the first page.
        pageIndex = 0;
        loadQuestions(null);
    }

    private void showFilterPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_index, null);
        LinearLayout layout = (LinearLayout) popupView.findViewById(R.id.popupwindow_index);
        layout.setFocusableInTouchMode(true);
        popupListView = (ListView) popupView.findViewById(R.id.lv);
        popupListView.setCacheColorHint(Color.TRANSPARENT);
        // The adapter and its items are built once and kept for later openings.
        if (filterAdapter == null) {
            if (filterItems == null || filterItems.isEmpty()) {
                filterItems = new ArrayList<StringKeyValue>();
                filterItems.add(new StringKeyValue("1", ""));
                filterItems.add(new StringKeyValue("1", ""));
            }
            filterAdapter = new StringFilterAdapter(this, filterItems);
        }
        popupListView.setAdapter(filterAdapter);
        popupListView.setOnItemClickListener(this);
        if (filterPopup == null) {
            // Full-screen, focusable popup; the transparent background drawable lets touches
            // outside it dismiss it, and FilterTouchListener receives this activity.
            filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            filterPopup.setOutsideTouchable(true);
            filterPopup.setFocusable(true);
            filterPopup.setTouchable(true);
            layout.setOnTouchListener(new FilterTouchListener(this));
        }
        // Anchored directly below the state filter row with no offset.
        filterPopup.showAsDropDown(stateLayout, 0, 0);
    }

    private void loadQuestions(final PullToRefreshBase<ListView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            // Pull gestures show their own indicator, so the waiting message is only for direct
            // loads.
            if (refreshView == null) {
                setWaitingMessage("");
            }
            OfficialQuestionManager.getMyQuestionList(UserSession.getAccessToken(),
                    UserSession.getUser().ids, orderKind, orderAscending,
                    pageSize, pageIndex,
                    new QuestionListCallback(this, refreshView));
        }
    }

    void showContent(boolean show) {
        if (show) {
            questionRefreshListView.setVisibility(View.VISIBLE);
            tvNoContent.setVisibility(View.GONE);
        } else {
            questionRefreshListView.setVisibility(View.GONE);
            tvNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row 0 sets orderKind to "1" and row 1 sets it to "0"; any other position keeps the
        // current orderKind but still reloads page 0.
        switch (position) {
            case 0:
                orderKind = "1";
                break;
            case 1:
                orderKind = "0";
                break;
        }

        pageIndex = 0;
        loadQuestions(null);

        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Formats the current date and time in abbreviated form for the last-updated label.
        String label = DateUtils.formatDateTime(getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

        pageIndex = 0;
        loadQuestions(refreshView);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A full last page, for example 10 of 10, triggers another load. A short one, such as 7,
        // ends the refresh and shows a message instead.
        if (loadedCount == pageSize) {
            loadQuestions(refreshView);
        } else {
            refreshView.onRefreshComplete();
            showMessage("\u5df2\u7ecf\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e\u52a0\u8f7d");
        }
    }
}
