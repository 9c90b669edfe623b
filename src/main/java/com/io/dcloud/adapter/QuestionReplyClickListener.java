/*
 * Row click handler for QuestionReplyAdapter. It opens the reply detail screen with the base
 * adapter's context, the reply id, the adapter's question title and the whole reply model.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.activity.SheQuReplyDetailUI;

class QuestionReplyClickListener implements View.OnClickListener {
  final QuestionReplyAdapter adapter;
  final QuestionReplyItemModel model;

  QuestionReplyClickListener(QuestionReplyAdapter adapter, QuestionReplyItemModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    SheQuReplyDetailUI.launch(adapter.getContext(),model.ids,
        adapter.title, model);
  }
}
