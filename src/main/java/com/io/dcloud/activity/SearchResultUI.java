/*
 * Shows paged search results for a kind and keyword passed in the intent. onCreate reads the
 * extras and starts the first query. Pulling up the list calls the same search method for more
 * results, and a SearchResultCallback created with pullDown handles each response. Per-type item
 * lists and adapters are fields, so one screen can show services, events, articles, venues, users
 * or a mixed list.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.api.pluginv2.huodong.HuodongItemModel;
import com.api.pluginv2.search.SearchManager;
import com.api.pluginv2.user.UserModel;
import com.api.pluginv2.zhuchang.ZhuchangItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.DeclarationAdapter;
import com.io.dcloud.adapter.HuodongSearchAdapter;
import com.io.dcloud.adapter.SearchResultAdapter;
import com.io.dcloud.adapter.SearchResultAdapter2;
import com.io.dcloud.adapter.SearchResultAdapter3;
import com.io.dcloud.adapter.UserListAdapter2;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class SearchResultUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView> {


	@ViewInject(R.id.ptrlistview)
	PullToRefreshListView resultListView;
	
	@ViewInject(R.id.tvKindName)
	private TextView kindNameView;
	
	@ViewInject(R.id.tvResultNum)
	TextView resultNumView;
	
	@ViewInject(R.id.tvHint)
	private TextView hintView;
	
	
	/**
	 * searchKind and searchContent go to the server; searchName is only displayed.
	 */
	String searchKind;
	String searchName;
	String searchContent;
	SearchResultAdapter serviceAdapter;
	SearchResultAdapter3 zhuchangAdapter;
	DeclarationAdapter declarationAdapter;
	HuodongSearchAdapter huodongAdapter;
	SearchResultAdapter2 mixedAdapter;
	UserListAdapter2 expertAdapter;
	
	/**
	 * Sent with every request; this class only reads it.
	 */
	int pageIndex = 0;
	/**
	 * Each request asks for at most 10 items.
	 */
	private final int pageSize = 10;
	
	int totalCount;
	/**
	 * One list per result type, matching the adapter fields above.
	 */
	List<Object> mixedResults = new ArrayList<Object>();
	List<FuwuXuquItemModel> fuwuItems = new ArrayList<FuwuXuquItemModel>();
	List<HuodongItemModel> huodongItems = new ArrayList<HuodongItemModel>();
	List<ArticleItemModel> articleItems = new ArrayList<ArticleItemModel>();
	List<ZhuchangItemModel> zhuchangItems = new ArrayList<ZhuchangItemModel>();
	List<UserModel> userItems = new ArrayList<UserModel>();
	/**
	 * Sent to the server as "1" or "0".
	 */
	boolean isHot = false;
	

	public static void launch(Context context, String kind, String name, String searchContent, boolean isHot){
		Intent intent = new Intent(context, SearchResultUI.class);
		intent.putExtra("kind", kind);
		intent.putExtra("name", name);
		intent.putExtra("content", searchContent);
		intent.putExtra("isHot", isHot);
		context.startActivity(intent);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_result);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("搜索");
		
		readExtrasAndSearch();
		
		resultListView.setOnRefreshListener(this);
		
	}
	
	private void readExtrasAndSearch(){
		searchContent = getIntent().getStringExtra("content");
		searchKind = getIntent().getStringExtra("kind");
		searchName = getIntent().getStringExtra("name");
		isHot = getIntent().getBooleanExtra("isHot", false);
		
		// Shows the kind's display name above the results.
		kindNameView.setText(searchName);

		// 执行搜索
		search(isHot, true);
	}
	
	
	private void search(boolean isHot, final boolean pullDown) {
		// With no network the call returns quietly: no waiting overlay, no request and no
		// callback.
		if(!NetworkUtils.isNetworkAvailable(getContext2())){
			return;
		}
		// Only the first load shows the blocking overlay; pull-up loads rely on the list's own
		// indicator. pullDown is also passed to the callback so it can tell the two cases apart.
		if(pullDown){
			setWaitingMessage("加载中");
		}
		
		SearchManager.search(UserSession.getAccessToken(), searchContent, searchKind, isHot?"1":"0", pageIndex, pageSize, new SearchResultCallback(this, pullDown));
		
	}
	

	/**
	 * Does nothing, so pulling down does not reload the results.
	 */
	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Reuses the current isHot flag and pageIndex for the next request.
		search(isHot, false);
		
	}
	


}
