/*
 * Shows the comments on one project, whose id arrives in the "ids" extra, in a pull-to-refresh
 * list of ten per page, and posts a new comment typed into the text box. Paging works as in the
 * project list: pageIndex is the next page, pulling down resets it to 0, and pulling up loads more
 * only after a full page. A successful post resets pageIndex to 0 and reloads, so the new comment
 * appears in a fresh list.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.BaseHttpListener;
import com.api.core.StringKeyValue;
import com.api.pluginv2.chuangyeyingcai.ChuangyePingjiaInsertResultModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiManager;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaItemModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiPingjiaResultModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ChuangyeYingcaiAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class ChuangyeYingcaiPingjiaListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {
    public static void start(Context context, String projectId) {
        Intent i = new Intent(context, ChuangyeYingcaiPingjiaListUI.class);
        i.putExtra("ids", projectId);
        context.startActivity(i);
    }

    @ViewInject(R.id.chuangyeyingcaipingjia_refresh_listview)
    PullToRefreshListView pingjiaListView;
    @ViewInject(R.id.no_data_hint)
    private TextView noDataText;
    ChuangyeYingcaiAdapter pingjiaAdapter;
    /**
     * Holds page 0's response list; later pages are appended to it.
     */
    List<ChuangyeYingcaiPingjiaItemModel> pingjiaItems;
    private List<StringKeyValue> sortParams;
    @ViewInject(R.id.et_pingjiacontent)
    TextView pingjiaContentText;

    int pageSize = 10;
    int pageIndex = 0;

    /**
     * Holds the size of the last page that had items, not a running total; onPullUpToRefresh
     * compares it with pageSize.
     */
    int loadedCount = 0;            // 已经加载的条目数

    private String projectId;
    private int sortType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuangyeyingcaipingjia_list);
        ViewUtils.inject(this);
        initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
        getHeaderBar().getTitleText().setText("");
        pingjiaListView.setOnRefreshListener(this);
        loadPingjiaList(true);
    }

    private void loadPingjiaList(boolean showWaitingDlg) {
        // The project id is read from the intent on every load.
        projectId = getIntent().getStringExtra("ids");
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            if (showWaitingDlg) {
                setWaitingMessage(R.string.common_loading_data);
            }
            // Rebuilt on each call as a single sort entry on the reply table's create_time column.
            sortParams = new ArrayList<>();
            sortParams.add(new StringKeyValue("yf_project_genius_reply.create_time", ""));
            ChuangyeYingcaiManager.getChuangyeYingcaiPingjiaList(new BaseHttpListener<ChuangyeYingcaiPingjiaResultModel>() {
                @Override
                public void onSuccessResult(ChuangyeYingcaiPingjiaResultModel responseInfo) {
                    dismissWaiting();
                    if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmptyOrNoData(responseInfo.data) || responseInfo.msg_code < 0) {
                        // An empty later page keeps the comments already shown.
                        setListVisible(pageIndex > 0);
                    } else {
                        setListVisible(true);
                        // The first page replaces the adapter; later pages are appended and the
                        // adapter is notified.
                        if (pageIndex == 0) {
                            pingjiaAdapter = new ChuangyeYingcaiAdapter(getContext2(), responseInfo.data);
                            pingjiaListView.setAdapter(pingjiaAdapter);
                            pingjiaItems = responseInfo.data;
                        } else {
                            pingjiaItems.addAll(responseInfo.data);
                            pingjiaAdapter.notifyDataSetChanged();
                        }
                        // Advances only after a page with items, so a failed or empty request asks
                        // for the same page again.
                        pageIndex++;
                        loadedCount = responseInfo.data.size();
                    }
                    pingjiaListView.onRefreshComplete();
                }

                @Override
                public void onFailure(String error) {
                    dismissWaiting();
                    pingjiaListView.onRefreshComplete();
                    showMessage(error);
                }

                @Override
                public void onErrorResult(String errorMsg) {
                    dismissWaiting();
                    pingjiaListView.onRefreshComplete();
                    showMessage(errorMsg);
                }
            }, UserSession.getAccessToken(), projectId, sortParams, pageIndex, pageSize);
        }
    }

    /**
     * Tapping the count view posts the text in the comment box.
     */
    @OnClick(R.id.tv_pingjiacount)
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pingjiacount:
                // Text that is empty after trimming is rejected before any request is sent.
                if (pingjiaContentText.getText().toString().trim().isEmpty() || pingjiaContentText.getText().toString().trim() == null) {
                    showMessage("");
                } else {
                    ChuangyeYingcaiPingjiaItemModel chuangyePingjiaModel = new ChuangyeYingcaiPingjiaItemModel();
                    // The content is sent untrimmed, together with the project id and the current
                    // user's id.
                    chuangyePingjiaModel.content = pingjiaContentText.getText().toString();
                    chuangyePingjiaModel.project_genius_id = projectId;
                    chuangyePingjiaModel.user_id = UserSession.getUser().ids;
                    ChuangyeYingcaiManager.insertPingjia(UserSession.getAccessToken(), chuangyePingjiaModel, new BaseHttpListener<ChuangyePingjiaInsertResultModel>() {
                        @Override
                        public void onSuccessResult(ChuangyePingjiaInsertResultModel responseInfo) {
                            // Null data or a negative msg_code counts as a failed post.
                            if (StringUtils.isEmpty(responseInfo) || StringUtils.isEmpty(responseInfo.data) || responseInfo.msg_code < 0) {
                                showMessage("添加评论失败");
                            } else {
                                showMessage("添加评论成功");
                                // Reloading from page 0 rebuilds the list, so it includes the new
                                // comment.
                                pageIndex = 0;
                                loadPingjiaList(true);
                            }
                        }

                        @Override
                        public void onFailure(String error) {
                            showMessage(error);
                        }

                        @Override
                        public void onErrorResult(String errorMsg) {
                            showMessage(errorMsg);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (NetworkUtils.isNetworkAvailable(getContext2())) {
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // Restarts from page 0, which replaces the adapter.
            pageIndex = 0;
            loadPingjiaList(true);
        } else {
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With pageSize 10, a last page of 10 loads the next page; a shorter one ends the refresh
        // and shows a no-more message.
        if (loadedCount == pageSize) {
            loadPingjiaList(false);
        } else {
            refreshView.onRefreshComplete();
            showMessage("已经没有更多的数据加载");
        }
    }

    /**
     * Swaps between the comment list and the no-data text.
     */
    public void setListVisible(boolean isVisible) {
        if (isVisible) {
            noDataText.setVisibility(View.GONE);
            pingjiaListView.setVisibility(View.VISIBLE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
            pingjiaListView.setVisibility(View.GONE);
        }
    }
}
