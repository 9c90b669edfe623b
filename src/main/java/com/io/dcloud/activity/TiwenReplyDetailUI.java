/*
 * Shows one reply passed in as a Serializable extra, together with its question title, then loads
 * that reply's evaluation list. When the extra is missing, nothing is bound and no list is
 * requested. Tapping the author area opens UserInfoUI for the reply's user, and the evaluation
 * button shows the current rating value as a message.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.api.pluginv2.WoHttpException;
import com.api.pluginv2.fuwuxuqiue.FuwuPingjiaItemModel;
import com.api.pluginv2.fuwuxuqiue.FuwuPingjiaManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.ServiceReviewAdapter;
import com.io.dcloud.common.booter.App;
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

import java.util.List;

/**
 * 回答详情页：答主
 * 
 */
public class TiwenReplyDetailUI extends BaseActivity {
	/**
	 * Key for the serialized reply; start writes it and showReply reads it, so both must use this
	 * constant.
	 */
	public static final String EXTRA_REPLY_MODEL = "com.api.pluginv2.question.QuestionReplyItemModel";

	QuestionReplyItemModel replyModel;
	ServiceReviewAdapter replyAdapter;

	@ViewInject(R.id.tv_title)
	TextView titleView;
	@ViewInject(R.id.avatar)
	ImageView avatarView;
	@ViewInject(R.id.tvAhthorName)
	TextView authorNameView;
	@ViewInject(R.id.user_type)
	TextView userTypeView;
	@ViewInject(R.id.user_field)
	TextView userFieldView;
	@ViewInject(R.id.reply_content)
	TextView replyContentView;
	@ViewInject(R.id.tvPublishTime)
	TextView publishTimeView;
	@ViewInject(R.id.rbRatingBar)
	RatingBar ratingBar;
	@ViewInject(R.id.etPingjia)
	EditText pingjiaEdit;
	@ViewInject(R.id.pjListView)
	NoScrollListview pingjiaListView;
	@ViewInject(R.id.tvNoDataHint)
	TextView noDataView;

	/**
	 * Packs the question title as a string and the reply as a Serializable in a bundle merged into
	 * the intent extras.
	 */
	public static void start(Context ctx, String questionTitle,
			QuestionReplyItemModel replyModel) {
		Intent intent = new Intent(ctx, TiwenReplyDetailUI.class);
		intent.putExtra("questionTitle", questionTitle);
		Bundle bundle = new Bundle();
		bundle.putSerializable(EXTRA_REPLY_MODEL, replyModel);
		intent.putExtras(bundle);
		ctx.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tiwen_reply_detail);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");
		TitleTextUtil.setTitleTexts((ViewGroup) findViewById(R.id.pjTitle), "", "", false, "");
		// Runs after injection because it fills the injected views.
		showReply();
	}

	/**
	 * Switches between the evaluation list and the no-data hint.
	 */
	private void setListVisible(boolean visible) {
		if (visible) {
			pingjiaListView.setVisibility(View.VISIBLE);
			noDataView.setVisibility(View.GONE);
		} else {
			pingjiaListView.setVisibility(View.GONE);
			noDataView.setVisibility(View.VISIBLE);
		}

	}

	private void showReply() {
		// Null when the extra is absent; replyModel then stays null and nothing below runs.
		replyModel = (QuestionReplyItemModel) getIntent().getSerializableExtra(
				EXTRA_REPLY_MODEL);
		if (replyModel != null) {
			titleView.setText(getIntent().getStringExtra("questionTitle"));
			// A null icon becomes the text "null"; the shared round image options come from App.
			ImageLoader.getInstance().displayImage("" + replyModel.icon,
					avatarView, App.roundImageOptions);
			authorNameView.setText(replyModel.alias);
			replyContentView.setText(replyModel.content);
			publishTimeView.setText(replyModel.create_time);
			loadPingjia();
		}
	}

	private void loadPingjia() {
		// When not connected no request is made and the list and hint keep their layout states.
		if (NetworkUtils.isNetworkConnected(getContext2())) {
			FuwuPingjiaManager.getFuwuPingjiaList(
					new FuwuPingjiaManager.FuwuPingjiaListCallback() {
						@Override
						public void onFuwuPingjiaListSuccess(
								List<FuwuPingjiaItemModel> listModel) {
							// A null or empty list shows the hint. Otherwise a new adapter is made
							// for each successful load.
							if (listModel != null && listModel.size() > 0) {
								setListVisible(true);
								replyAdapter = new ServiceReviewAdapter(getContext2(), listModel);
								pingjiaListView.setAdapter(replyAdapter);
							} else {
								setListVisible(false);
							}
						}

						// Failures are ignored, so the views stay as they were.
						@Override
						public void onFuwuPingjiaListFailed(WoHttpException e) {
						}
					}, replyModel.ids, UserSession.getAccessToken(), 10, 0);
		}
	}

	@OnClick( {
			R.id.btnPingjia, R.id.authorInfoLayout
	})
	private void onActionClick(View v) {
		switch (v.getId()) {
		case R.id.btnPingjia:
			// Only the rating bar's value is shown; the text in pingjiaEdit is not read.
			showMessage("" + ratingBar.getRating());
			break;
		case R.id.authorInfoLayout:
			// Depends on showReply having found the extra, since it reads replyModel.user_id.
			UserInfoUI.start(getContext2(), replyModel.user_id);
			break;
		}
	}
}
