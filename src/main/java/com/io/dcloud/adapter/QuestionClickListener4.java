/*
 * Opens a question's detail screen when its card is tapped, then hides the card's new-replies
 * marker. A kind_id of "tr" opens the community screen with the title, the type name looked up in
 * DictCache from wtlx_id, the reply count as text, the creation time and the author id. A kind_id
 * of "zj" opens the question screen with the ids only. Any other kind opens nothing but still
 * hides the marker.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.activity.SheQuDetailUI;
import com.io.dcloud.activity.TiwenDetailUI;
import com.io.dcloud.dict.DictCache;

// 点击事件
class QuestionClickListener4 implements View.OnClickListener {
    final QuestionCardAdapter adapter;
    final QuestionItemModel model;
    final QuestionCardAdapter.QuestionCardViewHolder holder;

    QuestionClickListener4(QuestionCardAdapter adapter, QuestionItemModel model, QuestionCardAdapter.QuestionCardViewHolder holder) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (model.kind_id.equals("tr")) {
            SheQuDetailUI.launch(adapter.getContext(), model.ids, model.title, DictCache.getInstance().getDictName(model.wtlx_id), "" + model.hf_num, model.create_time, model.user_id);
        } else if (model.kind_id.equals("zj")) {
            TiwenDetailUI.start(adapter.getContext(), model.ids);
        }
        holder.newReplies.setVisibility(View.GONE);
    }
}
