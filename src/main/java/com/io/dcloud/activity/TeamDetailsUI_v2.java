/*
 * Shows the details of one team record whose ids arrives in the launching intent. onCreate injects
 * the views, fills the list title, then calls loadTeamDetails. That method first sends a request
 * to raise the record's search count, ignoring its outcome, then fetches the record and writes its
 * fields into the header and summary views. The fetched user_id is kept so the contact row can
 * open that user's profile.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.core.AsynHttpException;
import com.api.core.AsynHttpResponseHandler;
import com.api.core.AsynParams;
import com.api.core.ParseException;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiItemModel;
import com.api.pluginv2.haichuangbang.HaiwaiTuanduiManager;
import com.io.dcloud.R;
import com.io.dcloud.common.graphics.RecyclingImageView;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.Viewpagerindicator.TabPageIndicator;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 团队详情
 */
public class TeamDetailsUI_v2 extends BaseActivity {

	@ViewInject(R.id.logo) RecyclingImageView logoImage;
	@ViewInject(R.id.user_name) TextView userNameText;
	@ViewInject(R.id.name) TextView nameText;
	@ViewInject(R.id.type) private TextView typeText;
	@ViewInject(R.id.publish_dt) private TextView publishTimeText;
	@ViewInject(R.id.commend_num) private TextView commendNumText;
	@ViewInject(R.id.project_details_tab) TabPageIndicator tabIndicator;
	@ViewInject(R.id.content_view_pager) ViewPager contentViewPager;
	@ViewInject(R.id.avatar) RecyclingImageView avatarImage;
	@ViewInject(R.id.layout_project_contact) private LinearLayout contactLayout;
	@ViewInject(R.id.tv_biological) private TextView summaryText;
	@ViewInject(R.id.tv_item_time) TextView itemTimeText;
	@ViewInject(R.id.user_type) TextView userTypeText;
	/**
	 * Last fetched record; null until the answer arrives, and also when the answer parses to
	 * nothing.
	 */
	HaiwaiTuanduiItemModel teamItem;
	String userId;
	private static final String DEFAULT_TEXT = "";
	private String teamIds;

	/**
	 * The ids travels as the "ids" extra and is read back in loadTeamDetails.
	 */
	public static void start(Context context, String ids) {
		Intent intent = new Intent(context, TeamDetailsUI_v2.class);
		Bundle bundle = new Bundle();
		bundle.putString("ids", ids);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_team_details_v2);
		ViewUtils.inject(this);
		this.setTheme(R.style.StyledIndicators);
		this.initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		this.getHeaderBar().getTitleView().setText("");
		initListTitle();
		loadTeamDetails();
	}

	private void initListTitle() {
		TitleTextUtil.setTitleTexts((ViewGroup)findViewById(R.id.project_list_title),
				DEFAULT_TEXT, DEFAULT_TEXT, false, DEFAULT_TEXT);
	}
	
	@OnClick({R.id.layout_project_contact})
	private void onContactClick(View view){
		switch (view.getId()) {
		case R.id.layout_project_contact:
			// userId is null when the tap comes before the details answer, or when that answer was
			// empty.
			UserInfoUI.start(getContext2(), userId);
			break;
		default:
			break;
		}
	}

	private void loadTeamDetails() {
		// Offline, neither request is sent and the views keep their layout text.
		if(NetworkUtils.checkNetwork(getContext2())) {
			this.setWaitingMessage("");
			// This ids feeds both requests below. Every callback of the search-count update is
			// empty, so its failure never touches the detail views.
			teamIds = this.getIntent().getStringExtra("ids");
			//更新搜索热度
			HaiwaiTuanduiManager.updateSeachNum(UserSession
					.getAccessToken(), teamIds, new AsynHttpResponseHandler() {
						@Override
						public void onSuccess(AsynParams params) {
							
						}
						@Override
						public void onParseException(ParseException e) {

						}
						@Override
						public void onFinish() {
						}
						@Override
						public void onFailure(AsynHttpException e, boolean serviceException) {

						}
					});
			
			// The arguments after the handler are the ids, the access token and 0 and 1000; a
			// single record is parsed from the answer.
			HaiwaiTuanduiManager.getHaiwaiTuanduiDetailList(new AsynHttpResponseHandler() {

				@Override
				public void onSuccess(AsynParams params) {
					HaiwaiTuanduiItemModel item = params.parseSingleResult(HaiwaiTuanduiItemModel.class);
					teamItem = item;
					// A null record leaves every view unchanged and shows no message.
					if (item == null) {
						return;
					}
					userId = item.user_id;
					
					typeText.setText("项目");
					nameText.setText(item.name);
					publishTimeText.setText(item.publish_dt);
					// The record's search count is what appears in the commend_num view.
					commendNumText.setText(item.search_num);
					userNameText.setText(item.user_name);
					summaryText.setText(item.person_summary);
					itemTimeText.setText("发布时间  "+item.publish_dt);
					
					// Built as HTML so that only the team name takes the colour; fromHtml turns
					// the font tag into a coloured span.
					userTypeText.setText(Html.fromHtml( "<<"+"<font color=\"#1FB5AD\">"+ item.team_name
							+"</font>"+">>"+"  团队介绍详情"));
				}

				@Override
				public void onFailure(AsynHttpException e, boolean serviceException) {
					showMessage("获取项目详情失败："+e.getMessage());
				}

				@Override
				public void onParseException(ParseException e) {
					showMessage("获取项目详情失败");
				}

			}, teamIds, UserSession.getAccessToken(), 0, 1000);
		}
	}	
}
