/*
 * Receives a topic's replies for SheQuDetailUI. It records the reply count, builds the list
 * adapter on the first non-empty result and refreshes it after that, and reports whether any
 * replies exist.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.adapter.QuestionReplyAdapter;

import java.util.List;

/**
 * Shows the topic's replies, or the no-data hint.
 */
class ReplyLoadCallback implements QuestionCallback.ReplyChanged {
	final SheQuDetailUI owner;
	final String title;

	ReplyLoadCallback(SheQuDetailUI owner, String title) {
		this.owner = owner;
		this.title = title;
	}

	@Override
	public void onReplyListChanged(boolean oneGetData, List<QuestionReplyItemModel> list) {
		owner.dismissWaiting();
		boolean has = list != null && !list.isEmpty();
		owner.answerCount = has ? list.size() : 0;
		if (has) {
			// The adapter is created once, with the topic title, and later results are passed to
			// refresh. An empty result leaves the adapter's earlier rows untouched.
			if (owner.adapter == null) {
				owner.adapter = new QuestionReplyAdapter(owner.getContext2(), list, title);
				owner.answerListView.setAdapter(owner.adapter);
			} else {
				owner.adapter.refresh(list);
			}
		}
		// Receives true only when this result holds at least one reply.
		owner.setNoDataVisible(has);
	}
}
