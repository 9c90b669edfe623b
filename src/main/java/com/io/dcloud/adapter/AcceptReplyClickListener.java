package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.activity.TiwenDetailUI;

/**
 * "接受报价" of an answer: the question's page accepts and pays the answer's quote.
 */
class AcceptReplyClickListener implements View.OnClickListener {
	final QuestionReplyAdapter2 adapter;
	final QuestionReplyItemModel item;

	AcceptReplyClickListener(QuestionReplyAdapter2 adapter, QuestionReplyItemModel item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		((TiwenDetailUI) adapter.getContext()).acceptReply(item);
	}
}
