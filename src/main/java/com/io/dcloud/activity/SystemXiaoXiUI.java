/*
 * Lists the session user's system messages in a pull-to-refresh list, ten per page. loadMessages
 * fetches page pageIndex; the first non-empty answer creates the adapter. After that, page 0
 * replaces the rows and later pages are appended after them. Pull-down and onResume reload page 0,
 * and pull-up works out the next page from the rows already shown. An empty later page steps
 * pageIndex back, while an empty first page swaps the list for a no-data hint.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.AsynHttpException;
import com.api.core.AsynHttpResponseHandler;
import com.api.core.AsynParams;
import com.api.core.ParseException;
import com.api.pluginv2.message.MessageItemModel;
import com.api.pluginv2.message.MessageManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.MessageAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 */
public class SystemXiaoXiUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

    @ViewInject(R.id.sys_xiaoxi_refresh_listview)
    PullToRefreshListView refreshListView;
    @ViewInject(R.id.no_data_hint) private TextView noDataView;
    MessageAdapter adapter;
    List<MessageItemModel> messages = new ArrayList<MessageItemModel>();
    /**
     * Zero-based page asked for in the next request; onSuccess also reads it to decide between
     * replacing and appending rows.
     */
    int pageIndex;
    int pageSize = 10;
    /**
     * Size of the last non-empty page. Pull-up only asks for more when it equals pageSize, and an
     * empty answer leaves it unchanged.
     */
    int loadedCount;

    public static void start(Context context) {
        context.startActivity(new Intent(context,SystemXiaoXiUI.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sys_xiaoxi);
        ViewUtils.inject(this);
        refreshListView.setOnRefreshListener(this);
        this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT,
                HeaderMode.TEXT);
        this.getHeaderBar().getTitleView().setText("");
        loadFirstPage();
    }

    private void loadFirstPage() {
        pageIndex = 0;
        loadMessages(true);
    }

    @Override
    protected void onResume() {
    	super.onResume();
        // onCreate already loads page 0, so opening the screen sends two page-0 requests, one from
        // onCreate and one from the first onResume.
        pageIndex = 0;
        loadMessages(true);
    }

    private void loadMessages(final boolean showProgress) {
        // When checkNetwork fails, no request is sent and onFinish is not reached.
        if(NetworkUtils.checkNetwork(getContext2())) {
            if(showProgress){
                this.setWaitingMessage(R.string.common_loading_data);
            }
            MessageManager.getMessageListByUserId(UserSession
                    .getUser().ids, UserSession.getAccessToken(), pageSize, pageIndex, new AsynHttpResponseHandler() {

                @Override
                public void onSuccess(AsynParams params) {
                    // The answer list replaces the field; for later pages the old rows are then
                    // put in front of it.
                    messages = params.parseListResult(MessageItemModel.class);
                    if (messages != null && !messages.isEmpty()) {
                        setListVisible(true);
                        loadedCount = messages.size();
                        if (adapter == null) {
                            adapter = new MessageAdapter(getContext2(), messages, "0101");
                            RefreshHelper.setHeaderLabels(refreshListView);
                            RefreshHelper.setFooterLabels(refreshListView);
                            refreshListView.setAdapter(adapter);
                        } else {
                            if (pageIndex > 0) {
                                // Example: 10 rows shown and page 1 returns 7, giving 17 rows.
                                // loadedCount is then 7, so the next pull-up reports no more data.
                                messages.addAll(0, adapter.getItems());
                            }
                            adapter.setItems(messages,"0101",true);
                        }
                    } else {
                        if (pageIndex > 0) {
                            setListVisible(true);
                            // Undoes the page step so that a later pull-up asks for the same page
                            // again.
                            pageIndex -= 1;
                            showMessage("已经没有更多的数据加载");
                        } else {
                            setListVisible(false);
                            showMessage("暂无已经消息");
                        }

                    }

                }

                @Override
                public void onFailure(AsynHttpException e, boolean serviceException) {
                    showMessage("获取消息列表失败:" + e.getMessage());
                }

                @Override
                public void onParseException(ParseException e) {
                    showMessage("获取消息列表失败:" + e.getMessage());
                }

                @Override
                public void onFinish() {
                    // The waiting dialog is closed only when this load opened it, while the pull
                    // animation is always ended.
                    if (showProgress) {
                        dismissWaiting();
                    }
                    refreshListView.onRefreshComplete();
                }

            });
        }

    }

    private void setListVisible(boolean visible) {
        if(visible) {
            noDataView.setVisibility(View.GONE);
            refreshListView.setVisibility(View.VISIBLE);
        }
        else {
            noDataView.setVisibility(View.VISIBLE);
            refreshListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (NetworkUtils.checkNetwork(getContext2())) {
            // The pull header shows the time of this refresh as its last-updated label, with
            // abbreviated date and time.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            pageIndex = 0;
            loadMessages(false);
        } else {
            // Offline, the pull animation is ended at once because no request will call onFinish.
            refreshView.onRefreshComplete();
        }

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // A last page shorter than pageSize means the end was reached. Example: loadedCount 10
        // equals pageSize 10, so with 20 rows shown the request goes for pageIndex 20 / 10 = 2.
        if (loadedCount == pageSize) {
            // the page after the messages shown, so a pull-up that failed or ran offline is asked again
            pageIndex = adapter.getCount() / pageSize;
            loadMessages(false);
        } else {
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }

    }
}
