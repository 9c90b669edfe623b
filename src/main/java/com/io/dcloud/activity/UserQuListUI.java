/*
 * Lists the current user's questions in a pull-to-refresh list, with a two-item sort bar above it.
 * onCreate sets the refresh labels and listener, builds the sort bar and loads once through
 * fetchQuestions. A sort click replaces the shared sortParams and reloads. Pull-down resets
 * pageOffset to 0 and reloads with the same sort, and pull-up reloads only when the last load
 * filled a page. Each request gives this activity and the showProgress flag to a new
 * QuestionListLoadCallback.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.QaHorizontalAdapter;
import com.io.dcloud.adapter.QuestionCardAdapter;
import com.io.dcloud.common.RefreshHelper;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.customView.HorizontalListView;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.model.AppIconInfo;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class UserQuListUI extends BaseActivity implements PullToRefreshBase.OnRefreshListener2<ListView>{

	@ViewInject(R.id.usr_qa_listview2)  HorizontalListView sortOptionList;
	@ViewInject(R.id.tvNoContent)           TextView emptyView;
	@ViewInject(R.id.usr_qa_refresh_listview)     PullToRefreshListView refreshList;
	QuestionCardAdapter listAdapter;
	ImageView iconView;

	/**
	 * Items per request; pull-up compares loadedCount against this value.
	 */
	private final int pageSize=10;
	/**
	 * Within this class only pull-down changes this value, setting it to 0.
	 */
	int pageOffset=0;//页索引
	int loadedCount=0;//上次加载的项目数量
	/**
	 * Shared by every request. It is empty on the first load, so no sort key is sent, and each
	 * sort click refills it with exactly one entry.
	 */
	List<StringKeyValue> sortParams=new ArrayList<StringKeyValue>();
	int timeSortMode=0, replyCountSortMode=0;
	List<QuestionItemModel> myQuestions=new ArrayList<QuestionItemModel>();
	public static void launch(Context from) {
		Intent intent = new Intent(from, UserQuListUI.class);
		from.startActivity(intent);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_qu_list);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT,HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("我的提问");

		// The header and footer texts are set before the listener is attached and before the first
		// load.
		RefreshHelper.setHeaderLabels(refreshList);
		RefreshHelper.setFooterLabels(refreshList);
		// Routes pulls to onPullDownToRefresh and onPullUpToRefresh below.
		refreshList.setOnRefreshListener(this);
		initAndLoad();
	}
	private void initAndLoad() {
		initSortOptions();
		fetchQuestions(sortParams, true);
	}
	private void initSortOptions(){
		List<AppIconInfo> sortData = new ArrayList<AppIconInfo>();
		// Both items start with value "0" and the same icon. SortOptionItemClick chooses by
		// position, not by value.
		AppIconInfo timeItem = new AppIconInfo("0", "提问时间", getResources().getDrawable(R.drawable.first_icon45));
		sortData.add(timeItem);
		AppIconInfo replyItem = new AppIconInfo("0", "回复量", getResources().getDrawable(R.drawable.first_icon45));
		sortData.add(replyItem);

		QaHorizontalAdapter sortAdapter = new QaHorizontalAdapter(getContext2(), sortData);
		sortOptionList.setHorizontalAdapter(sortAdapter);
		sortOptionList.setOnItemClickListener(new SortOptionItemClick());
	}
	/**
	 * 排序方式列表事件
	 */
	private class SortOptionItemClick implements ListView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Clearing first leaves exactly one sort key per click. Position 0 sorts by
			// create_time ascending and position 1 by hf_num descending; any other position leaves
			// no key.
			sortParams.clear();
			if( position == 0 ){
				sortParams.add(new StringKeyValue("create_time", "asc"));
				((QaHorizontalAdapter)parent.getAdapter()).append(new AppIconInfo("0","提问时间",getResources().getDrawable(R.drawable.first_icon45)));
			}else if( position == 1 ){
				sortParams.add(new StringKeyValue("hf_num", "desc"));
				((QaHorizontalAdapter)parent.getAdapter()).append(new AppIconInfo("1","回复量",getResources().getDrawable(R.drawable.first_icon45)));
			}
			fetchQuestions(sortParams,true);
		}
	}
	void fetchQuestions(final List<StringKeyValue> sortList, boolean showProgress){
		if (!NetworkUtils.isNetworkAvailable(getContext2())) {
			return;
		}
		// Progress appears only when showProgress is true. Pull refreshes pass false because the
		// pull header already shows loading.
		if( showProgress )
			setWaitingMessage(R.string.common_loading_data);
		// Sends the current pageOffset with pageSize 10, and passes the same showProgress flag on
		// to the callback.
		QuestionManager.getMyQuestionList(UserSession.getAccessToken(),sortList,pageOffset,pageSize, new QuestionListLoadCallback(this,showProgress));
	}
	/**
	 * 设置数据层是否显示
	 * @param pageState				true：显示列表页面，false：显示无数据页面
	 */
	void setContentVisible(boolean pageState){
		if(pageState){
			refreshList.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		}else{
			refreshList.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		String label = DateUtils.formatDateTime(getApplicationContext(),System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME| DateUtils.FORMAT_SHOW_DATE| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		// Resets the offset so the reload starts at the first page with the current sort.
		pageOffset=0;
		fetchQuestions(sortParams, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Only a full page of 10 suggests there is more. Any smaller count, including 0, ends the
		// pull at once and shows a no-more-data message.
		if( loadedCount == pageSize ){
			fetchQuestions(sortParams,false);
		}else{
			refreshView.onRefreshComplete();
			showMessage("已经没有更多的数据加载");
		}
	}
}
