/*
 * Click handler for a question row that opens a detail screen chosen by the adapter's mode. Mode 0
 * opens the community detail with the question's id, title, class name looked up from wtlx_id,
 * reply count, creation time and author. Mode 1 opens the question detail by id only, and any
 * other mode does nothing.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.activity.SheQuDetailUI;
import com.io.dcloud.activity.TiwenDetailUI;
import com.io.dcloud.dict.DictCache;

class QuestionClickListener3 implements View.OnClickListener {

	final QuestionListAdapter2 adapter;
	final QuestionItemModel model;

	QuestionClickListener3(QuestionListAdapter2 adapter,
			QuestionItemModel questionItemModel) {
		super();
		this.adapter = adapter;
		model = questionItemModel;
	}

	@Override
	public void onClick(View v) {
		if (adapter.mode == 0) {
			SheQuDetailUI.launch(adapter.getContext(), model.ids, model.title,
					DictCache.getInstance().getName(model.wtlx_id), "" + model.hf_num,
					model.create_time, model.user_id);
		} else if (adapter.mode == 1) {
			TiwenDetailUI.start(adapter.getContext(), model.ids);
		}

	}
}
