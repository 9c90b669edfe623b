/*
 * Shows one quick question, its asker and its replies, reloading all of them on each resume. The
 * question is fetched by the "ids" extra. Its success callback stores the model, binds it, starts
 * the asker lookup and then loads the reply list, so anything that reads questionModel needs a
 * successful load first. Tapping a reply opens TiwenReplyDetailUI. The footer buttons either open
 * KstwReplyUI for a result or insert a reply directly. onActivityResult reloads replies when the
 * result code is 1001, and after a successful REQUEST_PAY it reports payingOrderId through
 * kstwAfterPay.
 */
package com.io.dcloud.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.api.pluginv2.WoHttpException;
import com.api.pluginv2.question.QuestionItemModel;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.api.pluginv2.user.UserCallback;
import com.api.pluginv2.user.UserManager;
import com.api.pluginv2.user.UserModel;
import com.io.dcloud.R;
import com.io.dcloud.adapter.QuestionReplyAdapter2;
import com.io.dcloud.common.ViewUtils2;
import com.io.dcloud.common.ui.BaseActivity;
import com.io.dcloud.common.ui.header.HeaderMode;
import com.io.dcloud.common.ui.title.TitleTextUtil;
import com.io.dcloud.customView.NoScrollListview;
import com.io.dcloud.dict.DictCache;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.List;

/**
 * 快速提问详情页
 * 
 */
public class TiwenDetailUI extends BaseActivity {
	@ViewInject(R.id.tvQuestionTitle)
	TextView titleView;
	@ViewInject(R.id.tvQuestionType)
	TextView typeView;
	@ViewInject(R.id.tvCreateTime)
	TextView createTimeView;
	@ViewInject(R.id.tvPrice)
	TextView priceView;
	@ViewInject(R.id.wvContent)
	WebView contentWebView;
	@ViewInject(R.id.avatar)
	ImageView avatarView;
	@ViewInject(R.id.tv_tiwenren)
	TextView authorNameView;
	/**
	 * Filled from the "ids" extra each time loadQuestion runs.
	 */
	String ids;
	int pageIndex;

	/**
	 * Section title containers, found and labelled in initTitles.
	 */
	ViewGroup answerTitleLayout;
	ViewGroup answerListTitleLayout;

	/**
	 * Created on the first bindReplies and then reused, with its data swapped on later loads.
	 */
	QuestionReplyAdapter2 answerAdapter;

	/**
	 * Null until the first successful question load. loadReplies, the footer actions, submitReply
	 * and reply taps all read its ids or title.
	 */
	QuestionItemModel questionModel;
	UserModel userModel;
	boolean isLoaded;
	@ViewInject(R.id.answerlist_listview)
	NoScrollListview answerListView;
	@ViewInject(R.id.no_data_hint)
	TextView noDataHint;
	@ViewInject(R.id.answer_layout)
	LinearLayout answerLayout;
	QuestionReplyItemModel replyModel = null;
	/** The order of the accepted answer that is being paid (PayUI, REQUEST_PAY). */
	static final int REQUEST_PAY = 102;
	/**
	 * Order id sent to kstwAfterPay when the pay screen returns RESULT_OK for REQUEST_PAY.
	 */
	String payingOrderId;

	/**
	 * Puts the question ids under "ids", the key loadQuestion reads.
	 */
	public static void start(Context ctx, String ids) {
		Intent intent = new Intent(ctx, TiwenDetailUI.class);
		intent.putExtra("ids", ids);
		ctx.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tiwen_detail);
		ViewUtils.inject(this);
		initHeaderBar(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.NONE);
		getHeaderBar().getTitleView().setText("");
		initTitles();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Loading on every resume refreshes the question, asker and replies after coming back from
		// a reply or pay screen.
		loadQuestion();
	}

	private void loadQuestion() {
		// Without a network nothing is requested and the views keep their current content.
		if (NetworkUtils.checkNetwork(getContext2())) {
			ids = getIntent().getStringExtra("ids");
			setWaitingMessage("");
			QuestionManager.getQuestionByIds(UserSession.getAccessToken(), ids,
					new QuestionManager.QuestionByIdsCallback() {
						@Override
						public void onQuestionByIdsSuccess(
								QuestionItemModel model) {
							// Stored before loadReplies runs, because loadReplies reads
							// questionModel.ids.
							questionModel = model;
							bindQuestion(model);
							// The asker lookup runs alongside the reply load. Only the first
							// returned user is bound, and a null or empty list leaves the avatar
							// and name unchanged.
							UserManager.getSimpleUserByIds(UserSession.getAccessToken(), model.user_id,
									new UserCallback.UserListChanged() {
										@Override
										public void onUserListChanged(List<UserModel> users) {
											if (users != null && !users.isEmpty())
												bindUser(users.get(0));
										}
									});
							loadReplies();
						}

						@Override
						public void onQuestionByIdsFailed(
								WoHttpException e) {
							// On failure only the message is shown; replies are not requested.
							TiwenDetailUI.this.showMessage(e.getMessage());
						}
					});
		}
	}

	private void setAnswerVisible(Boolean show) {
		if (show) {
			answerListView.setVisibility(View.VISIBLE);
			noDataHint.setVisibility(View.GONE);
		} else {
			answerListView.setVisibility(View.GONE);
			noDataHint.setVisibility(View.VISIBLE);
		}
	}

	void loadReplies() {
		if (NetworkUtils.checkNetwork(getContext2())) {
			setWaitingMessage("");
			// Replies are requested for the loaded question's ids.
			QuestionManager.getReplyListOrderByState(UserSession
					.getAccessToken(), questionModel.ids,
					new QuestionManager.ReplyListOrderByStateCallback() {
						@Override
						public void onReplyListOrderByStateSuccess(
								List<QuestionReplyItemModel> replies) {
							bindReplies(replies);
						}

						@Override
						public void onReplyListOrderByStateFailed(
								WoHttpException e) {
							TiwenDetailUI.this.showMessage(e.getMessage());
						}
					});
		}

	}

	private void bindQuestion(QuestionItemModel model) {
		titleView.setText(model.title);
		// The type id is turned into a display name through DictCache.
		typeView.setText(DictCache.getInstance().getName(model.wtlx_id));
		// Keeps only the part of create_time before the first space.
		createTimeView.setText(model.create_time.split(" ")[0]);
		priceView.setText(model.price + "");
		// Concatenating with "" turns a null content into the text "null" instead of failing.
		String content = model.content + "";
		// A full http or https address is loaded as a page. Any other text is HTML-escaped, so
		// markup in it is shown literally.
		if (URLUtil.isNetworkUrl(content)) {
			contentWebView.loadUrl(content);
		} else {
			contentWebView.loadDataWithBaseURL(null, TextUtils.htmlEncode(content),
					"text/html", "utf-8", null);
		}
	}

	private void bindUser(UserModel model) {
		ViewUtils2.loadImage(model.icon, avatarView);
		authorNameView.setText(model.alias);
	}

	private void initTitles() {
		answerTitleLayout = (ViewGroup) findViewById(R.id.answer_title);
		TitleTextUtil.setTitleTexts(answerTitleLayout, "", "", false,
				"");
		answerListTitleLayout = (ViewGroup) findViewById(R.id.answerlist_title);
		TitleTextUtil.setTitleTexts(answerListTitleLayout, "", "", false,
				"");
	}

	/**
	 * The list is shown and the no-data hint hidden whatever the number of replies.
	 */
	private void bindReplies(List<QuestionReplyItemModel> replies) {
		setAnswerVisible(true);
		if (answerAdapter == null) {
			answerAdapter = new QuestionReplyAdapter2(getContext2(), replies);
			answerListView.setAdapter(answerAdapter);
		} else {
			answerAdapter.setData(replies);
			answerAdapter.notifyDataSetChanged();
		}

		// The listener is set again on every bind and reads the adapter's current item at the
		// tapped position.
		answerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(
					AdapterView<?> parent, View view, int position, long id) {
				TiwenReplyDetailUI.start(getContext2(), questionModel.title,
						answerAdapter.getItem(position));
			}
		});
	}

	/** Accepts an answer's quote: the server makes its order, then PayUI pays it. */
	public void acceptReply(QuestionReplyItemModel reply) {
		if (NetworkUtils.checkNetwork(getContext2())) {
			setWaitingMessage("");
			// The accept request is made by the reply's ids; AcceptOrderCallback receives this
			// activity.
			QuestionManager.acceptKstwReply(UserSession.getAccessToken(), reply.ids, new AcceptOrderCallback(this));
		}
	}

	/*----------footer actions begin-------*/

	@OnClick({ R.id.tvReplyGd, R.id.tvReplyCb, R.id.tvReplyXX })
	private void onActionClick(View v) {
		// Both launched screens get the question ids; request codes 100 and 101 tell the two reply
		// kinds apart.
		Intent intent = new Intent(getContext2(), KstwReplyUI.class);
		intent.putExtra("ids", questionModel.ids);
		switch (v.getId()) {
		case R.id.tvReplyCb:
			intent.putExtra("", "");
			startActivityForResult(intent, 100);
			break;
		case R.id.tvReplyXX:
			intent.putExtra("", "");
			startActivityForResult(intent, 101);
			break;
		// This button does not open the reply screen; it inserts a reply at once.
		case R.id.tvReplyGd:
			submitReply();
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The pay check uses the request code. The switch below uses only the result code, so any
		// child returning 1001 reloads the replies.
		if (requestCode == REQUEST_PAY && resultCode == RESULT_OK) {
			QuestionManager.kstwAfterPay(UserSession.getAccessToken(), payingOrderId, new PaidReplyCallback(this));
		}
		switch (resultCode) {
		case 1001:
			loadReplies();
			break;
		}
	}

	private void submitReply() {
		if (NetworkUtils.checkNetwork(getContext2())) {
			setWaitingMessage("");
			// Builds a reply of kind GD with empty content, tied to the loaded question and the
			// session user; on success the reply list is reloaded.
			QuestionReplyItemModel model = new QuestionReplyItemModel();
			model.question_id = questionModel.ids;
			model.user_id = UserSession.getUser().ids;
			model.kind_id = QuestionManager.ReplyKind.GD;
			model.content = "";
			QuestionManager.insertReply(UserSession.getAccessToken(), model,
					new QuestionManager.ReplyInsertCallback() {
						@Override
						public void onReplyInsertSuccess(Boolean result) {
							loadReplies();
						}

						@Override
						public void onReplyInsertFailed(WoHttpException e) {
							TiwenDetailUI.this.showMessage(e.getMessage());
						}
					});
		}
	}

	/*----------footer actions end-------*/

}
