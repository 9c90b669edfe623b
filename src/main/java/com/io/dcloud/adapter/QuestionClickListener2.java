/*
 * Row click handler for QuestionAdapter. It opens the question detail screen with the id, title,
 * type name, reply count as text, creation time and author id, resolving the type name the same
 * way the row does.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.activity.SheQuDetailUI;
import com.io.dcloud.dict.DictCache;

class QuestionClickListener2 implements View.OnClickListener {
  final QuestionAdapter adapter;
  final QuestionItemModel model;

  QuestionClickListener2(QuestionAdapter adapter, QuestionItemModel model) {
    this.adapter = adapter;
    this.model = model;
  }

  @Override
  public void onClick(View v) {
    // open detail page
    SheQuDetailUI.launch(adapter.context, model.ids, model.title,
        DictCache.getInstance().getDictName(model.wtlx_id), model.hf_num + "", model.create_time, model.user_id);
  }
}
