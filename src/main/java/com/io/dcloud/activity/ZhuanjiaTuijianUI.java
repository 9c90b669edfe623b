/*
 * Shows recommended experts for a field name passed in the intent, with pull-down reload and
 * pull-up paging. start stores the field under the extra key "filed", and readFieldExtra reads
 * that same key. Every request uses the fixed category "0101" and orders by "score" descending
 * when no order is set. Results arrive in TuijianListCallback, TuijianRefreshCallback or
 * TuijianLoadMoreCallback. The pull indicator is stopped by fixed delays rather than by those
 * callbacks.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.UserListAdapter;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class ZhuanjiaTuijianUI extends BaseActivity implements
		OnRefreshListener2<ListView> {
	@ViewInject(R.id.zhuanjia_refresh_listview)
	PullToRefreshListView refreshListView;
	@ViewInject(R.id.no_data_hint)
	TextView noDataHint;
	UserListAdapter expertAdapter;
	public List<UserModel> expertList;

	int pageIndex = 0;
	private int pageSize = 10;
	int loadedCount = 0;
	private List<StringKeyValue> orderParams;
	private String fieldName=null;
	/**
	 * Fixed category sent with every request; nothing in this class changes it.
	 */
	private String categoryCode="0101";


	public static void start(Context context,String field) {

		Intent intent = new Intent(context, ZhuanjiaTuijianUI.class);
		intent.putExtra("filed", field);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhuanjia_tuijian);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("专家推荐");
		readFieldExtra();
		loadExperts();

	}

	public void setContentVisible(boolean hasContent) {
		if (hasContent) {
			noDataHint.setVisibility(View.GONE);
			refreshListView.setVisibility(View.VISIBLE);
		} else {
			noDataHint.setVisibility(View.VISIBLE);
			refreshListView.setVisibility(View.GONE);
		}
	}

	/**
	 * An empty or missing field shows an error message and finishes the activity.
	 */
	private void readFieldExtra() {
		Intent intent = getIntent();
		fieldName = intent.getStringExtra("filed");
		if (TextUtils.isEmpty(fieldName)) {
			showMessage("网络异常，请稍后再试");
			finish();
		} 

	}

	/**
	 * Loads the page at the current pageIndex (0 on first call) without a network check.
	 */
	private void loadExperts(){
		if (orderParams == null || orderParams.isEmpty()) {
			orderParams = new ArrayList<StringKeyValue>();
			orderParams.add(new StringKeyValue("score", "desc"));
		}
		setWaitingMessage("加载中");
		UserManager.getZhuanjiaWithAuthByField(
						UserSession.getAccessToken(), fieldName, orderParams,categoryCode,
						pageIndex, pageSize,new TuijianListCallback(this));
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.checkNetwork(getContext2())) {
			String label = DateUtils.formatDateTime(getApplicationContext(),
					System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
			if (orderParams == null || orderParams.isEmpty()) {
				orderParams = new ArrayList<StringKeyValue>();
				orderParams.add(new StringKeyValue("score", "desc"));
			}
			// Always asks for page 0, whatever pageIndex holds.
			UserManager.getZhuanjiaWithAuthByField(
					UserSession.getAccessToken(), fieldName, orderParams,categoryCode,
					0, pageSize,new TuijianRefreshCallback(this));
			// The indicator is stopped one second later regardless of when the response arrives.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshListView.onRefreshComplete();
				}
			}, 1000);
		} else {
			refreshView.onRefreshComplete();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.checkNetwork(getContext2())) {
			// Only a full page (loadedCount equal to pageSize, 10) suggests more rows. pageIndex
			// is advanced before the request, so page 1 follows page 0.
			if (loadedCount == pageSize) {
				pageIndex++;
				if (orderParams == null || orderParams.isEmpty()) {
					orderParams = new ArrayList<StringKeyValue>();
					orderParams.add(new StringKeyValue("score", "desc"));
				}
				UserManager.getZhuanjiaWithAuthByField(UserSession.getAccessToken(), fieldName, orderParams,categoryCode,pageIndex,pageSize,new TuijianLoadMoreCallback(this));
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						refreshListView.onRefreshComplete();
					}
				}, 2000);
			} else {
				// Posted instead of called directly, so completion runs after the current refresh
				// callback returns.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						refreshListView.onRefreshComplete();
					}
				}, 0);

			}
		} else {
			refreshView.onRefreshComplete();
		}

	}

	
	
}
