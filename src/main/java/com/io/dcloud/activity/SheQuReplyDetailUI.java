/*
 * Displays one reply to a community question from a QuestionReplyItemModel passed serialised in
 * the launch intent, with the question title sent as a separate extra. loadReply fills every view
 * from that model, asks AuthManager for the author's auth record through AuthorCallback, and binds
 * the like counter with LikeButtonBinder. All of this happens only when the network check passes
 * and the model is present; otherwise the views keep their layout defaults. Tapping the author
 * block opens that user's profile.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.auth.AuthManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.R;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.LikeButtonBinder;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.nostra13.universalimageloader.core.ImageLoader;

public class SheQuReplyDetailUI extends BaseActivity {
	/**
	 * Bundle key for the serialised reply; launch and loadReply must use the same key.
	 */
	public static final String EXTRA_REPLY_MODEL = "com.api.pluginv2.question.QuestionReplyItemModel";

	@ViewInject(R.id.tv_title) TextView titleText;
	@ViewInject(R.id.avatar) ImageView avatarView;
	@ViewInject(R.id.tvAhthorName) TextView authorNameText;
	@ViewInject(R.id.user_type) TextView userTypeText;
	@ViewInject(R.id.user_field) TextView userFieldText;
	@ViewInject(R.id.tvLikeNum) TextView likeNumText;
	@ViewInject(R.id.reply_content) TextView replyContentText;
	@ViewInject(R.id.tvPublishTime) TextView publishTimeText;
	@ViewInject(R.id.likeNumLayout) LinearLayout likeNumLayout;
	@ViewInject(R.id.likeImg) ImageView likeImage;

	QuestionReplyItemModel reply;
	
	public static void launch(Context context, String replyId, String qTitle, QuestionReplyItemModel reply) {
		Intent intent = new Intent(context, SheQuReplyDetailUI.class);
		intent.putExtra("replyId", replyId);
		intent.putExtra("questionTitle", qTitle);
		Bundle bundle = new Bundle();
		// The model is passed by Java serialisation, so QuestionReplyItemModel has to remain
		// Serializable.
		bundle.putSerializable(EXTRA_REPLY_MODEL, reply);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shequ_reply_detail);
		ViewUtils.inject(this);

		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");
		loadReply();
	}
	
	private void loadReply() {
		// Read before the network check, so the field is set even when the check fails and the
		// views stay unfilled.
		reply = (QuestionReplyItemModel) getIntent().getSerializableExtra(EXTRA_REPLY_MODEL);
		if (NetworkUtils.checkConnected(getContext2())) {
			setWaitingMessage("");

			if (reply != null) {
				AuthManager.getAuthProByUserId(reply.user_id,
						UserSession.getAccessToken(), 1, 0, new AuthorCallback(this));
				// String concatenation turns a null icon into the text "null" instead of passing
				// null to the loader.
				ImageLoader.getInstance().displayImage("" + reply.icon, avatarView,
						App.roundImageOptions);
				authorNameText.setText(reply.alias);
				ViewUtils2.applyLabelStyle(reply.usertype_id, userTypeText);

				titleText.setText(getIntent().getStringExtra("questionTitle"));
				likeNumText.setText("" + reply.dz_num);
				replyContentText.setText(reply.content);
				publishTimeText.setText(reply.create_time);
				// The binder receives the like layout, icon and count view together with the
				// reply's ids and user_id.
				new LikeButtonBinder().bind(likeNumLayout, likeImage,
						likeNumText, "qu_reply", "dz_num", reply.ids, reply.user_id);
				// The waiting indicator is dismissed here, on the path that filled the views.
				dismissWaiting();
			}
		}
	}



	@OnClick({R.id.authorInfoLayout})
	private void onButtonClick(View v) {
		switch (v.getId()) {
		case R.id.authorInfoLayout:
			// Uses the model read in loadReply to open the author's profile.
			UserInfoUI.start(getContext2(), reply.user_id);
			break;
		}
	}
	
}
