/*
 * Shows the signed-in user's follow list in a pull-to-refresh list, fetched from GZManager ten
 * items per page. Each kind of request has its own listener object: first load, pull-down, pull-up
 * and resume. Each listener receives this activity. Paging state lives in pageIndex and
 * lastPageSize, and pull-up asks for another page only when the last one was full. A network check
 * comes before every request.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.api.pluginv2.gz.GZItemModel;
import com.api.pluginv2.gz.GZManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.GuanzhuAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class UserGuanzhuUI extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

	public static void start(Context context) {
		Intent intent = new Intent(context, UserGuanzhuUI.class);
		context.startActivity(intent);
	}

	@ViewInject(R.id.usr_guanzhu_refresh_listview)
	PullToRefreshListView refreshListView;
	GuanzhuAdapter adapter;
	List<GZItemModel> guanzhuList;
	@ViewInject(R.id.tvNoContent)
	TextView noContentView;
	int pageIndex;
	/**
	 * Compared with the page size of 10 in onPullUpToRefresh. Any other value, including the
	 * initial 0, makes pull-up show the last-page state instead of loading.
	 */
	int lastPageSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_guanzhu);
		ViewUtils.inject(this);
		this.refreshListView.setOnRefreshListener(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("我的关注");
		refreshListView.setOnItemClickListener(this);
		loadFirstPage();
	}
	
	private void loadFirstPage(){
		loadGuanzhuList();
	}

	private void loadGuanzhuList() {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("加载中");
			// Asks for page 0 with a page size of 10. The result goes to
			// GuanzhuListChangedListener.
			GZManager.getGuanZhuListByUserId(new GuanzhuListChangedListener(this), UserSession.getUser().ids, UserSession.getAccessToken(), 10, 0);
		}
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

			GZManager.getGuanZhuListByUserId(new GuanzhuUpdateListener(this), UserSession.getUser().ids, UserSession.getAccessToken(), 10, 0);
			// close pull down header
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshListView.onRefreshComplete();
				}
			}, 1000);
		} else {
			// When offline, completion is posted instead of called directly, so it runs after this
			// refresh callback returns.
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					refreshListView.onRefreshComplete();
				}
			});
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			// a full last page means more items may follow
			if (lastPageSize == 10) {
				// For example, with lastPageSize 10 and pageIndex 0, pageIndex becomes 1 and page
				// 1 of size 10 is requested. LoadMoreFinishRunnable runs 1000 ms later.
				pageIndex++;
				GZManager.getGuanZhuListByUserId(new GuanzhuLoadMoreListener(this), UserSession.getUser().ids, UserSession.getAccessToken(), 10,
						pageIndex);
				new Handler().postDelayed(new LoadMoreFinishRunnable(this), 1000);
			} else {
				// A short last page means there is no more data, so nothing is requested and
				// LastPageRunnable runs on the next message-loop pass.
				new Handler().postDelayed(new LastPageRunnable(this), 0);
			}
		} else {
			new Handler().post(new Runnable() {
				@Override
				public void run() {
					refreshListView.onRefreshComplete();
				}
			});
		}
	}

	@Override
	protected void onResume() {
		// Each return to the foreground requests page 0 again through GuanzhuResumeListener,
		// before super.onResume runs.
		if (NetworkUtils.isNetworkAvailable(getContext2())) {
			setWaitingMessage("加载中");
			GZManager.getGuanZhuListByUserId(new GuanzhuResumeListener(this), UserSession.getUser().ids, UserSession.getAccessToken(), 10,
					0);
		}
		super.onResume();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		adapter.notifyDataSetChanged();
		String userIdFrom =((GZItemModel) parent.getItemAtPosition(position)).user_id_from;
		showMessage(((GZItemModel) parent.getItemAtPosition(position)).user_id_to + "");
	}

}
