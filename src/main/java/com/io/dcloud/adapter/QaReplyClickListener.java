/*
 * Opens a reply detail screen for a tapped row, chosen by the adapter's replyType. A value of 0
 * opens SheQuReplyDetailUI with the ids, title and model, 1 opens TiwenReplyDetailUI with the
 * title and model, and any other value does nothing.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.question.QuestionReplyItemModel;
import com.io.dcloud.activity.SheQuReplyDetailUI;
import com.io.dcloud.activity.TiwenReplyDetailUI;
import com.io.dcloud.manager.UserSession;

class QaReplyClickListener implements View.OnClickListener {
    final QaReplyAdapter adapter;
    final QuestionReplyItemModel model;

    QaReplyClickListener(QaReplyAdapter adapter, QuestionReplyItemModel model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        if (adapter.replyType == 0) {
            // Before launching, the model's alias and icon are overwritten with the signed-in
            // user's. This changes the model object itself, which is the same object the adapter
            // bound to the row.
            model.alias = UserSession.getUser().alias;
            model.icon = UserSession.getUser().icon;
            SheQuReplyDetailUI.launch(adapter.getContext(), model.ids, model.title, model);
        } else if (adapter.replyType == 1) {
            TiwenReplyDetailUI.start(adapter.getContext(), model.title, model);
        }
    }
}
