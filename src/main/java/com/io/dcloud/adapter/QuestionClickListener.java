/*
 * Opens the question detail screen for a tapped row by handing the adapter's context and the
 * question's ids to TiwenDetailUI.start.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.activity.TiwenDetailUI;

class QuestionClickListener implements View.OnClickListener {

	final QuestionListAdapter adapter;
	final QuestionItemModel model;

	QuestionClickListener(QuestionListAdapter adapter, QuestionItemModel model) {
		this.adapter = adapter;
		this.model = model;
	}

	@Override
	public void onClick(View v) {
		TiwenDetailUI.start(adapter.getContext(), model.ids);
	}
}
