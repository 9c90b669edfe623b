/*
 * Shows the signed-in user's own questions in a pull-to-refresh list, with a horizontal category
 * bar and a horizontal sort bar above it. onCreate injects the views, builds both bars through
 * initLists and then requests the first page with fetchQuestions. Clicks on either bar change the
 * shared fields questionType, createTimeSort and replySort and then reload. The pull handlers read
 * those same fields to request the list again or the next page. Each request hands this activity
 * to a new callback object, which receives the result.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.api.core.StringKeyValue;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ItemTextAdapter;
import com.io.dcloud.adapter.QaHorizontalAdapter;
import com.io.dcloud.adapter.QaReplyAdapter;
import com.io.dcloud.adapter.QuestionListAdapter2;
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

/**
 * 提问
 */
public class UserQAUI extends BaseActivity implements View.OnTouchListener, AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, PullToRefreshBase.OnRefreshListener2<ListView> {

	/**
	 * Filled with the items from buildCategoryItems; clicks go to QAItemClickListener.
	 */
	@ViewInject(R.id.usr_qa_listview1)   HorizontalListView categoryList;
	@ViewInject(R.id.usr_qa_listview2)   HorizontalListView sortList;
	@ViewInject(R.id.tvNoContent)          private TextView emptyView;
	/**
	 * setContentVisible shows either this list or emptyView, never both.
	 */
	@ViewInject(R.id.usr_qa_refresh_listview)     PullToRefreshListView refreshList;
	private QaHorizontalAdapter categoryAdapter;
	QaHorizontalAdapter sortAdapter;
	ListView contentList;
	ItemTextAdapter listAdapter;

	PopupWindow categoryPopup;
	PopupWindow sortPopup;
	int selectedIndex;
	/**
	 * Sort states: 0 is unsorted, 1 ascending, 2 descending. A sort click sets one of them and
	 * zeroes the other, so after any click at most one is non-zero. The active value also indexes
	 * QaHorizontalAdapter.sortIcon.
	 */
	int createTimeSort, replySort;
	List<QuestionItemModel> questionItems;
	QaReplyAdapter itemAdapter;
	QuestionListAdapter2 questionAdapter;
	/**
	 * Sent as the type argument on every question request. It starts as "tr" and is rewritten by
	 * buildCategoryItems and by category clicks.
	 */
	String questionType="tr";
	/**
	 * Compared with "社区" in buildCategoryItems; with this initial value no "5002" item is built.
	 */
	String sectionName="社区";
	/**
	 * Passed only by the pull-up page request; every other request passes null in that position.
	 */
	String auditStatus=null;
	String auditStatusLabel="审核状态";

	/**
	 * Items per request. Pull-up loads another page only when the last load returned exactly this
	 * many.
	 */
	private int pageSize=10;
	int pageIndex=0;//页索引
	int pageItemCount=0;//上次加载的项目数量

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Any touch closes an open popup. Returning false lets the touch continue to the view's
		// normal handling.
		if( categoryPopup != null ) categoryPopup.dismiss();
		if( sortPopup != null ) sortPopup.dismiss();
		return false;
	}
	@Override
	public void onDismiss() {  }

	/**
	 * Builds the category list and the sort list.
	 *
	 * @param sectionParam
	 */
	void initLists(String sectionParam,String status) {
		// init category list
		categoryAdapter = new QaHorizontalAdapter(getContext2(),buildCategoryItems(sectionParam,  status));
		// The category items depend on the signed-in user's type; see buildCategoryItems.
		categoryList.setHorizontalAdapter(categoryAdapter);
		categoryList.setOnItemClickListener(new QAItemClickListener());

		// init sort list
		List<AppIconInfo> sortData =buildSortItems(getResources().getDrawable(R.drawable.first_icon45), getResources().getDrawable(R.drawable.first_icon45));
		// Both sort items start with the same neutral icon because no order has been chosen yet.
		sortAdapter = new QaHorizontalAdapter(getContext2(), sortData);
		sortList.setHorizontalAdapter(sortAdapter);
		sortList.setOnItemClickListener(new UserQaSortItemClick());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_qa);
		// Must run after setContentView so the @ViewInject fields resolve against this layout;
		// every later view access depends on it.
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT,HeaderMode.TEXT);
		getHeaderBar().getTitleView().setText("我的提问");

		// The bars are built before the first load because buildCategoryItems may switch
		// questionType to "zj", and fetchQuestions then sends that value.
		initListsAndLoad();
	}
	private void initListsAndLoad() {
		initLists(sectionName,auditStatusLabel);
		fetchQuestions();
	}
	/**
	 * Users with usertype_id "02", "03" or "04" get the "5001" item labelled sectionLabel. Any
	 * other type gets no such item and questionType is fixed to "zj". The "5002" item labelled
	 * statusLabel is added only when sectionName is not "社区", so with the initial value the list
	 * holds at most one item.
	 */
	private List<AppIconInfo> buildCategoryItems(String sectionLabel,String statusLabel){
		List<AppIconInfo> categoryData = new ArrayList<AppIconInfo>();
		// equals is called directly on usertype_id, so that value must be non-null here.
		if( !UserSession.getUser().usertype_id.equals("04") && !UserSession.getUser().usertype_id.equals("03") && !UserSession.getUser().usertype_id.equals("02") ){
			questionType="zj";
		}else{
			AppIconInfo category = new AppIconInfo("5001", sectionLabel, getResources().getDrawable(R.drawable.fuwu_icon03));
			categoryData.add(category);
		}
		if( !sectionName.equals("社区") ){
			AppIconInfo category = new AppIconInfo("5002", statusLabel, getResources().getDrawable(R.drawable.fuwu_icon03));
			categoryData.add(category);
		}

		return categoryData;
	}
	/**
	 * Always returns two items in a fixed order: time ("5003") first, reply count ("5004") second.
	 * The sort click handler switches on those values, and the caller chooses which icon marks the
	 * active direction.
	 */
	List<AppIconInfo> buildSortItems(final Drawable timeIcon, final Drawable replyIcon){
		List<AppIconInfo> sortData = new ArrayList<AppIconInfo>();
		AppIconInfo timeItem = new AppIconInfo("5003", "提问时间", timeIcon);
		sortData.add(timeItem);
		AppIconInfo replyItem = new AppIconInfo("5004", "回复量", replyIcon);
		sortData.add(replyItem);

		return sortData;
	}
	private void fetchQuestions(){
		// Without a network the method returns before the waiting message is shown, so nothing
		// loads and no progress appears.
		if (!NetworkUtils.isNetworkAvailable(getContext2())) {
			return;
		}
		setWaitingMessage("加载中");
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		// This load asks for the first page in the chosen order, or create_time ascending when unsorted.
		if(replySort!=0)
			sortList.add(new StringKeyValue("hf_num", replySort==1?"asc":"desc"));
		else if(createTimeSort==2)
			sortList.add(new StringKeyValue("create_time", "desc"));
		else
			sortList.add(new StringKeyValue("create_time", "asc"));
		// Example: with replySort 2 the sort list is [hf_num desc], sent with page 0, pageSize 10
		// and null as the first argument.
		QuestionManager.getQuestionListByUserId(null,questionType, UserSession.getAccessToken(), UserSession.getUser().ids,pageSize,0,sortList, new QuestionListRefreshCallback(this));
	}
	/**
	 * Pass true to show the list and false to show the empty-text view.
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
	/**
	 *类别列表事件
	 *
	 */
	private class QAItemClickListener implements ListView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// The branch is chosen by the item's value, not its position, so the item order in the
			// bar does not change the meaning of a click.
			AppIconInfo category = (AppIconInfo) parent.getAdapter().getItem(position);
			// "5001" selects "zj" and "5002" selects "tr". Any other value leaves questionType
			// unchanged, but the list still reloads.
			switch (category.value) {
				case "5002":{
					questionType="tr";
					break;
				}
				case "5001":{
					questionType="zj";
					break;
				}
			}
			fetchQuestions();
		}
	}
	/**
	 * 排序方式列表事件
	 */
	private class UserQaSortItemClick implements ListView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			AppIconInfo sort = (AppIconInfo) parent.getAdapter().getItem(position);
			switch (sort.value) {
				case "5003":{
					// Example: the first tap goes from 0 to 2 (descending), the next goes to 1
					// (ascending), and the one after that returns to 2.
					if(createTimeSort==0||createTimeSort==1)
						createTimeSort=2;
					else
						createTimeSort=1;

					// createTimeSort, now 1 or 2, picks the active icon for the time item; index 0
					// marks the reply item as inactive.
					Drawable d1 = getResources().getDrawable(QaHorizontalAdapter.sortIcon[createTimeSort]);
					Drawable d2 = getResources().getDrawable(QaHorizontalAdapter.sortIcon[0]);
					List<AppIconInfo> sortData =buildSortItems(d1,d2);
					// The adapter receives the rebuilt pair so that the icons show the new
					// direction.
					sortAdapter.append(sortData);
					// fetchQuestions checks replySort before createTimeSort, so replySort must be
					// cleared for the time order to take effect.
					replySort=0;
					break;
				}
				case "5004":{
					if(replySort==0||replySort==1)
						replySort=2;
					else
						replySort=1;

					Drawable d1 = getResources().getDrawable(QaHorizontalAdapter.sortIcon[replySort]);
					Drawable d2 =  getResources().getDrawable(QaHorizontalAdapter.sortIcon[0]);
					// The icons are passed in the opposite order to the time branch, so the active
					// icon lands on the second item, reply count.
					List<AppIconInfo> sortData =buildSortItems(d2,d1);
					sortAdapter.append(sortData);
					// Cleared so the icon and the state both show reply count as the only active
					// sort.
					createTimeSort=0;
					break;
				}
			}
			fetchQuestions();
		}
	}
	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Stamps the pull header with the current date and time in abbreviated form.
		String label = DateUtils.formatDateTime(getApplicationContext(),System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME| DateUtils.FORMAT_SHOW_DATE| DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
		List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
		sortList.add(new StringKeyValue("create_time", "desc"));
		// Always requests page 0 ordered by create_time descending, whatever the sort bar shows.
		// QuestionListNonEmptyCallback receives the result.
		QuestionManager.getQuestionListByUserId(null,questionType, UserSession.getAccessToken(), UserSession.getUser().ids,pageSize,0, sortList, new QuestionListNonEmptyCallback(this));
		// The header closes after a fixed 1000 ms, whether or not the request has finished.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshList.onRefreshComplete();
			}
		}, 1000);
	}
	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Only a full last page suggests there is more. With pageSize 10, a previous load of 10
		// items requests the next page, while a load of 7 items only closes the footer.
		if(pageItemCount==pageSize){
			pageIndex++;
			final List<StringKeyValue> sortList = new ArrayList<StringKeyValue>();
			// Uses the same priority as fetchQuestions, reply count before time. When neither is
			// set, however, it sorts by hf_num descending rather than create_time ascending.
			if(replySort==1){
				sortList.add(new StringKeyValue("hf_num", "asc"));
			}else if(replySort==2){
				sortList.add(new StringKeyValue("hf_num", "desc"));
			}else if(createTimeSort==1){
				sortList.add(new StringKeyValue("create_time", "asc"));
			}else if(createTimeSort==2){
				sortList.add(new StringKeyValue("create_time", "desc"));
			}else
				sortList.add(new StringKeyValue("hf_num", "desc"));
			// This is the only request that passes auditStatus and the incremented pageIndex;
			// AppendQuestionsCallback receives the page.
			QuestionManager.getQuestionListByUserId(auditStatus,questionType, UserSession.getAccessToken(), UserSession.getUser().ids,pageSize,pageIndex, sortList, new AppendQuestionsCallback(this));
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshList.onRefreshComplete();
				}
			}, 1000);
		}else{
			// Even with a 0 ms delay, the post runs onRefreshComplete on a later pass of the
			// message loop instead of inside this refresh callback.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					refreshList.onRefreshComplete();
				}
			}, 0);
		}
	}
	/**
	 * Starts this screen with no extras; everything it needs comes from UserSession.
	 */
	public static void launch(Context from) {
		Intent intent = new Intent(from, UserQAUI.class);
		from.startActivity(intent);
	}
}
