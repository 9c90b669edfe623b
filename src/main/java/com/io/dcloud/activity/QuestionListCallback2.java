package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the first page of community questions. The refresh and sort siblings do the same; the
 * pull-up sibling adds its page instead.
 */
class QuestionListCallback2 implements QuestionCallback.QuestionChanged {
	final SheQuListUI owner;

	QuestionListCallback2(SheQuListUI owner) {
		this.owner = owner;
	}

	boolean append() {
		return false;
	}

	@Override
	public void onQuestionListChanged(List<QuestionItemModel> list) {
		owner.dismissWaiting();
		owner.lastPageCount = list == null ? 0 : list.size();
		if (!append() || owner.adapter == null) {
			owner.pageIndex = 0;
			owner.questions = new ArrayList<QuestionItemModel>();
			owner.adapter = new QuestionAdapter(owner.getContext2(), owner.questions);
			owner.listView.setAdapter(owner.adapter);
		}
		if (list != null) {
			owner.questions.addAll(list);
		}
		owner.adapter.notifyDataSetChanged();
	}
}
