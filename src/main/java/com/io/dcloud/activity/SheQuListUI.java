/*
 * Lists community questions in pages of pageSize with pull-to-refresh, and lets the user re-sort
 * by publish time or reply count. Every request goes through QuestionManager.getQuestionList with
 * the sort keys held in sortParams. The first load, pull-down and each sort press ask for page 0,
 * while pull-up asks for the next page index using whatever sortParams the last request left. Each
 * kind of request has its own callback class bound to this activity. The two sort counters cycle
 * so that pressing one sort button resets the other, and a user who is not logged in is sent to
 * the login screen on the first load.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.io.dcloud.adapter.QuestionAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

public class SheQuListUI extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener2<ListView> {

	@ViewInject(R.id.shequ_refresh_listview)
	PullToRefreshListView listView;
	@ViewInject(R.id.tvPublishTimeBtn)
	private TextView publishTimeButton;
	@ViewInject(R.id.tvCommentNumBtn)
	private TextView commentNumButton;


	QuestionAdapter adapter;
	
	List<QuestionItemModel> questions;
	private List<StringKeyValue> sortParams;
	/**
	 * Per-button sort state: 0 means not the active sort, 1 the first (desc) state and 2 the
	 * second; onButtonClick keeps both within 0..2.
	 */
	private int publishTimeSort;	//发表时间排序
	private int commentNumSort;	//评论数排序
	/**
	 * Page index sent on pull-up; pull-up increments it before each request.
	 */
	int pageIndex = 0;
	/**
	 * Page size of 10 sent with every list request and compared with lastPageCount to decide
	 * whether another page may exist.
	 */
	private int pageSize = 10;
	/** 上个页面返回的list数量 */
	int lastPageCount = 0;
	private int lastSort;

	public static void launch(Context context) {
		context.startActivity(new Intent(context, SheQuListUI.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shequ_list);
		ViewUtils.inject(this);
		
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");
		loadQuestions();
	}
	
	private void loadQuestions() {
		if(NetworkUtils.isConnected(getContext2())) {
			if(UserSession.isLoggedIn()) {
				setWaitingMessage("");
				sortParams = new ArrayList<StringKeyValue>();
				sortParams.add(new StringKeyValue("create_time","desc"));
				// Newest first by create_time, page 0; the sort list is kept in the field so that
				// a later pull-up continues in the same order.
				QuestionManager.getQuestionList(UserSession.getAccessToken(), "", "", pageSize, 0, false, sortParams , new QuestionListCallback2(this));
			} else {
				LoginUI.launch(getContext2());
			}
			
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.isConnected(getContext2())) {
			String label = DateUtils.formatDateTime(getApplicationContext(),
					System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
							| DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			// 更新最近更新时间
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

			sortParams = new ArrayList<StringKeyValue>();
			sortParams.add(new StringKeyValue("create_time","desc"));
			// Pull-down always goes back to page 0, newest first, and replaces sortParams, so an
			// earlier sort choice no longer applies to later pull-ups.
			QuestionManager.getQuestionList(UserSession.getAccessToken(), "", "", pageSize, 0, false, sortParams , new PullDownCallback(this));
			// RefreshDoneTask is posted to run one second later, regardless of when
			// PullDownCallback receives the response.
			new Handler().postDelayed(new RefreshDoneTask(this), 1000);
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		if (NetworkUtils.isConnected(getContext2())) {
			// A full last page suggests more may follow: with pageSize 10, a last page of 10 items
			// requests page pageIndex+1, while a last page of 7 posts NoMoreDoneTask and sends no
			// request.
			if (lastPageCount == pageSize) {
				pageIndex++;
				// the next page in the order chosen; newest first where none was set
				if (sortParams == null) {
					sortParams = new ArrayList<StringKeyValue>();
					sortParams.add(new StringKeyValue("create_time","desc"));
				}
				QuestionManager.getQuestionList(UserSession.getAccessToken(), "", "", pageSize, pageIndex, false, sortParams, new PullUpCallback(this));
				new Handler().postDelayed(new LoadMoreDoneTask(this), 1000);
			} else {
				// Posting with zero delay still runs the task after this callback returns, not
				// inline.
				new Handler().postDelayed(new NoMoreDoneTask(this), 0);
			}
		}
	}

	@OnClick({R.id.btnFabuwenti, R.id.tvPublishTimeBtn, R.id.tvCommentNumBtn, R.id.tvClickNumBtn})
	private void onButtonClick(View v) {
		switch (v.getId()) {
			case R.id.tvPublishTimeBtn:
				if(NetworkUtils.checkConnected(getContext2())) {
					// Clearing the other counter makes the next press on the reply-count button
					// start again at its desc state.
					commentNumSort = 0;
					// Cycles 1, 2, 1, and so on: three presses give 1, then 2, then a reset to 0
					// followed by the increment back to 1.
					if(publishTimeSort == 2) {
						publishTimeSort = 0;;
					}
					publishTimeSort++;
					sortParams = new ArrayList<StringKeyValue>();
					// Only state 1 resets the other button's icon; state 2 can only follow state 1
					// of this same button, because a press on the other button sets this counter
					// to 0, so that icon is already reset.
					if(publishTimeSort == 1) {
						// 降序
						Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);// 获得图片资源
						// The bounds are set from the drawable's minimum size because
						// setCompoundDrawables draws nothing for a drawable without bounds.
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置图片宽度高度
						publishTimeButton.setCompoundDrawables(null, null, drawable, null);// 设置图片位置

						// 评论数的图片改变
						Drawable otherSortIcon = getResources().getDrawable(R.drawable.first_icon45);// 获得图片资源
						otherSortIcon.setBounds(0, 0, otherSortIcon.getMinimumWidth(), otherSortIcon.getMinimumHeight());// 设置图片宽度高度
						commentNumButton.setCompoundDrawables(null, null, otherSortIcon, null);// 设置图片位置	
						sortParams.add(new StringKeyValue("create_time","desc"));
					} else if(publishTimeSort == 2) {
						//升序
						Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);// 获得图片资源
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置图片宽度高度
						publishTimeButton.setCompoundDrawables(null, null, drawable, null);// 设置图片位置
						sortParams.add(new StringKeyValue("create_time",""));
					}
					setWaitingMessage("");
					// Sorted results restart at page 0 and are handled by PublishSortCallback.
					QuestionManager.getQuestionList(UserSession.getAccessToken(), "", "", pageSize, 0, false, sortParams, new PublishSortCallback(this));
				}
				
				break;
			case R.id.tvCommentNumBtn:
				if(NetworkUtils.checkConnected(getContext2())) {
					publishTimeSort = 0;
					if(commentNumSort == 2) {
						commentNumSort = 0;;
					}
					commentNumSort++;
					sortParams = new ArrayList<StringKeyValue>();
					if(commentNumSort == 1) {
						// 降序
						Drawable drawable = getResources().getDrawable(R.drawable.first_icon46);// 获得图片资源
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置图片宽度高度
						commentNumButton.setCompoundDrawables(null, null, drawable, null);// 设置图片位置
						
						// 发表时间的图片改变
						Drawable otherSortIcon = getResources().getDrawable(R.drawable.first_icon45);// 获得图片资源
						otherSortIcon.setBounds(0, 0, otherSortIcon.getMinimumWidth(), otherSortIcon.getMinimumHeight());// 设置图片宽度高度
						publishTimeButton.setCompoundDrawables(null, null, otherSortIcon, null);// 设置图片位置						
						sortParams.add(new StringKeyValue("hf_num","desc"));
						
					} else if(commentNumSort == 2) {
						//升序
						Drawable drawable = getResources().getDrawable(R.drawable.first_icon47);// 获得图片资源
						drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());// 设置图片宽度高度
						commentNumButton.setCompoundDrawables(null, null, drawable, null);// 设置图片位置
						// The second reply-count state sends hf_num followed by create_time as a
						// second key, both with an empty direction value.
						sortParams.add(new StringKeyValue("hf_num",""));
						sortParams.add(new StringKeyValue("create_time",""));
					}
					setWaitingMessage("");
					// Same page-0 request as the publish-time sort, but answered by
					// CommentSortCallback.
					QuestionManager.getQuestionList(UserSession.getAccessToken(), "", "", pageSize, 0, false, sortParams, new CommentSortCallback(this));
				}
				break;
			case R.id.btnFabuwenti: //发布社区提问页面
				// The publish form is opened with startActivity, not for a result.
				SheQuPublishUI.launch(getContext2());
				break;
		}
	}

}
