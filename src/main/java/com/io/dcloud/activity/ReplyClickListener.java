/*
 * Checks the typed reply and builds a reply model from the intent's topic id, the session user and
 * the trimmed text, then sends it. The same object receives the insert result: success closes the
 * screen with RESULT_OK, and failure keeps it open with a message.
 */
package com.io.dcloud.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.api.pluginv2.common.CommonCallback;
import com.api.pluginv2.question.QuestionManager;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.manager.UserSession;

/**
 * The header's send button: stores the typed reply to the topic ("ids") and returns RESULT_OK.
 */
class ReplyClickListener implements View.OnClickListener, CommonCallback.InsertReturn {
	final SheQuReplyPublishUI owner;

	ReplyClickListener(SheQuReplyPublishUI owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The text is trimmed, so input made only of spaces is rejected before any request is
		// made.
		String content = owner.contentEdit.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			owner.showMessage("请输入回复内容");
			return;
		}
		QuestionReplyItemModel reply = new QuestionReplyItemModel();
		reply.question_id = owner.getIntent().getStringExtra("ids");
		reply.user_id = UserSession.getUser().ids;
		reply.content = content;
		// Shows the waiting indicator before the request. onInsertReturn dismisses it on both
		// outcomes.
		owner.setWaitingMessage("");
		QuestionManager.insertReply(UserSession.getAccessToken(), reply, this);
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.dismissWaiting();
		if (result) {
			owner.setResult(Activity.RESULT_OK);
			owner.finish();
		} else {
			owner.showMessage("回复失败，请稍后再试");
		}
	}
}
