/*
 * Shows projects in a pull-to-refresh list of ten per page. pageIndex is the next page to request,
 * and currentCount is the size of the last page that had items. Pulling down sets pageIndex to 0
 * and rebuilds the adapter; pulling up asks for the next page only if the last one was full. Each
 * adapter gets a code-to-name map built from the dictionary cache.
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
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiItemModel;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiManager;
import com.api.pluginv2.chuangyeyingcai.ChuangyeYingcaiResultModel;
import com.api.pluginv2.dict.DictItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ProjectAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.io.dcloud.utils.StringUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChuangYeYingCaiListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {

	public static void start(Context context) {
		context.startActivity(new Intent(context, ChuangYeYingCaiListUI.class));
	}
	
	@ViewInject(R.id.chuangyeyingcai_refresh_listview)
	PullToRefreshListView listView;
	
	@ViewInject(R.id.no_data_hint)
	private TextView noDataText;
	
	ProjectAdapter projectAdapter;
	
	/**
	 * pageIndex grows only after a page with items arrives, so a failed or empty request asks for
	 * the same page again.
	 */
	int pageSize = 10;
	int pageIndex = 0;
	int currentCount = 0;
	
	List<ChuangyeYingcaiItemModel> projects = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chuangyeyingcai_list);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleText().setText("");
		
		// Both pull directions report to this activity.
		listView.setOnRefreshListener(this);
		
		initData();
	}
	
	private void initData() {
		loadProjects(true);
	}
	
	private void loadProjects(boolean showWaitingDlg) {
		if(NetworkUtils.isNetworkAvailable(getContext2())) {
			if(showWaitingDlg) {
				setWaitingMessage(R.string.common_loading_data);
			}
			ChuangyeYingcaiManager.getChuangyeYingcaiList(UserSession.getAccessToken(), pageIndex, pageSize, new BaseHttpListener<ChuangyeYingcaiResultModel>() {
				
				@Override
                public void onSuccessResult(ChuangyeYingcaiResultModel responseInfo) {
					dismissWaiting();
					if(StringUtils.isEmpty(responseInfo) || StringUtils.isEmptyOrNoData(responseInfo.data) || responseInfo.msg_code < 0 ) {
						// An empty later page keeps the projects already shown.
						setListVisible(pageIndex > 0);
					} else {
						setListVisible(true);
						// Page 0 builds a new adapter over the response list and keeps that list
						// in projects; later pages are appended to it before the adapter is
						// notified.
						if(pageIndex == 0) {
							projectAdapter = new ProjectAdapter(getContext2(), responseInfo.data, getDictMap("sql_project_site_pangbo01"));
							listView.setAdapter(projectAdapter);
							projects = responseInfo.data;
						} else {
							projects.addAll(responseInfo.data);
							projectAdapter.notifyDataSetChanged();
						}
						pageIndex ++;
						currentCount = responseInfo.data.size();
					}
					// The refresh animation ends on every success, whether or not the page had
					// items.
					listView.onRefreshComplete();
				}
				
				@Override
                public void onFailure(String error) {
					dismissWaiting();
					listView.onRefreshComplete();
					showMessage(error);
				}
				
				@Override
                public void onErrorResult(String errorMsg) {
					dismissWaiting();
					listView.onRefreshComplete();
					showMessage(errorMsg);
				}
			});
		}
	}
	
	public void setListVisible(boolean isVisible) {
		if(isVisible) {
			noDataText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			noDataText.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Copies the cached dictionary of this type into a code-to-name map; if a code repeats, the
	 * last entry seen wins.
	 */
	public Map<String, String> getDictMap(String type) {
		Map<String, String> map = new HashMap<>();
		Map<String, DictItemModel> itemMap = DictCache.getInstance().getDictItems(type);
		for (DictItemModel itemModel : itemMap.values()) {
			map.put(itemModel.code, itemModel.name);
		}
		return map;
	}

	@Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if(NetworkUtils.isNetworkAvailable(getContext2())) {
			String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			// Pulling down restarts paging from page 0, which builds a fresh adapter.
			pageIndex = 0;
			loadProjects(true);
		} else {
			refreshView.onRefreshComplete();
		}
	}

	@Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// With a page size of 10, a last page of 10 loads more, while a last page of 7 ends the
		// refresh and shows a no-more message. An empty later page leaves currentCount unchanged,
		// so the next pull-up tries again.
		if(currentCount == pageSize) {
			loadProjects(false);
		} else {
			refreshView.onRefreshComplete();
			showMessage("已经没有更多的数据加载");
		}
	}

}
