/*
 * Shows one community question and its replies. launch packs the question id, display fields and
 * author id as string extras. onCreate fills the header fields straight from those extras, then
 * requests the full question and the author's simple profile, each only when a network check
 * passes. Replies are requested in onResume, so they load on first show and again whenever the
 * screen returns to the foreground. A successful return from the reply form (request code 1001)
 * triggers another load, and setNoDataVisible switches between the empty hint and the reply list.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.user.UserManager;
import com.io.dcloud.R;
import com.io.dcloud.adapter.QuestionReplyAdapter;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.NoScrollListview;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SheQuDetailUI extends BaseActivity {
	
	@ViewInject(R.id.tv_title) TextView titleText;
	@ViewInject(R.id.tv_type) TextView typeText;
	@ViewInject(R.id.tv_comment) TextView commentText;
	@ViewInject(R.id.tv_time) TextView timeText;		
	@ViewInject(R.id.wv_content) WebView contentView2;
	@ViewInject(R.id.user_layout)	LinearLayout userLayout;
	@ViewInject(R.id.tvAhthorName) TextView authorNameText;
	@ViewInject(R.id.avatar) ImageView avatarView;	
	@ViewInject(R.id.no_data_hint) TextView noDataHint;
	@ViewInject(R.id.answerlist_listview) NoScrollListview answerListView;
	
	QuestionReplyAdapter adapter;
	
	/**
	 * Not assigned by this file's own methods; the expert-recommendation button does nothing while
	 * it is null.
	 */
	QuestionItemModel question;
	ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * questionIds is the id string that both the question request and the reply request send;
	 * userId mirrors the "userId" extra.
	 */
	String questionIds,userId;
	int answerCount;

	public static void launch(Context context, String ids, String title, String type, String hfNum, String date, String userId) {
		Intent intent = new Intent(context, SheQuDetailUI.class);		
		intent.putExtra("ids", ids);
		intent.putExtra("title", title);
		intent.putExtra("type", type);
		intent.putExtra("hfNum", hfNum);
		intent.putExtra("date", date);
		intent.putExtra("userId", userId);
		context.startActivity(intent);
	}

	/**
	 * Must run after ViewUtils.inject, since it writes into the injected text views; the reply
	 * count and date are shown exactly as passed, not recomputed.
	 */
	private void readIntentExtras() {
    questionIds = getIntent().getStringExtra("ids");
    userId = getIntent().getStringExtra("userId");
    titleText.setText(getIntent().getStringExtra("title"));
    typeText.setText(getIntent().getStringExtra("type"));
    commentText.setText(getIntent().getStringExtra("hfNum"));
    timeText.setText(getIntent().getStringExtra("date"));
  }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shequ_detail);
		ViewUtils.inject(this);
		
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");
		readIntentExtras();
    loadQuestion();
		loadAuthor();
		setupAnswerTitle();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also follows onCreate on first show, so this is where replies are first
		// requested.
		loadReplies();
		
	}
	
	private void loadQuestion() {
		if (NetworkUtils.isConnected(getContext2())) {
			setWaitingMessage("");
			QuestionManager.getQuestionByIds(UserSession.getAccessToken(), questionIds, 
					new QuestionLoadCallback(this));
		}
	}
	
	private void loadAuthor() {
		// Reads the extra again instead of the userId field; both hold the same value once
		// readIntentExtras has run.
		String authorId = getIntent().getStringExtra("userId");
    if (NetworkUtils.isConnected(getContext2())) {
      UserManager.getSimpleUserByIds(UserSession.getAccessToken(), authorId, new UserLoadCallback(this));
    }
	}


	private void setupAnswerTitle() {
		TitleTextUtil.setTitleTexts((ViewGroup)findViewById(R.id.answerlist_title), "", "", false, "");
	}
	
	private void loadReplies() {
		if (NetworkUtils.checkConnected(getContext2())) {
			setWaitingMessage("");
			String title = getIntent().getStringExtra("title");
			QuestionManager.getReplyListByQid(UserSession.getAccessToken(),
					questionIds, new ReplyLoadCallback(this, title));
		}
	}	
	
	/**
	 * Afterwards exactly one of the hint and the list is visible: true shows the list, false shows
	 * the hint.
	 */
	public void setNoDataVisible(boolean hasData) {
	  if (hasData) {
      noDataHint.setVisibility(View.GONE);
      answerListView.setVisibility(View.VISIBLE);
    }
    else {
      noDataHint.setVisibility(View.VISIBLE);
      answerListView.setVisibility(View.GONE);
    }
	}

	@OnClick({R.id.btn_zhuanjiatuijian, R.id.btn_reply})
	private void onButtonClick(View v) {
		switch (v.getId()) {
			case R.id.btn_zhuanjiatuijian:
				if (question != null) {
					ZhuanjiaTuijianUI.start(getContext2(), question.wtlx_id);
				}
				break;
			case R.id.btn_reply:
				// The reply form gets the same "ids" extra this screen was launched with, and is
				// started for a result so that a posted reply can refresh the list.
				Intent intent = new Intent(getContext2(), SheQuReplyPublishUI.class);
				intent.putExtra("ids", getIntent().getStringExtra("ids"));
				startActivityForResult(intent, 1001);
				break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Matches the request code used for the reply form; any other result code, such as a
		// cancelled form, leaves the list as it is.
		case 1001:
			if (resultCode == Activity.RESULT_OK)
				loadReplies();
			break;			
		}
	}
}
