/*
 * Takes the first loaded topic, stores it on SheQuDetailUI and renders its content as HTML.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;

import java.util.List;

/**
 * Keeps the loaded topic and shows its content.
 */
class QuestionLoadCallback implements QuestionCallback.QuestionChanged {
	final SheQuDetailUI owner;

	QuestionLoadCallback(SheQuDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onQuestionListChanged(List<QuestionItemModel> list) {
		owner.dismissWaiting();
		if (list == null || list.isEmpty()) {
			owner.showMessage("加载失败，请稍后再试");
			return;
		}
		owner.question = list.get(0);
		// The HTML is loaded as UTF-8 with no base URL and no history URL.
		owner.contentView2.loadDataWithBaseURL(null, owner.question.content, "text/html", "utf-8", null);
	}
}
