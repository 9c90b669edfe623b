/*
 * Applies the unreviewed-status result requested by AuditStatusItemClick to UserQAUI. It shows or
 * hides the content, records the page size and swaps in a new QuestionListAdapter2 for the current
 * selectedIndex. It then dismisses the waiting message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class AuditStatusRefreshCallback implements QuestionCallback.QuestionChanged {

    /** 访问外部关的明示引用
     */
    final AuditStatusItemClick outer;

    AuditStatusRefreshCallback(AuditStatusItemClick outer) {
        this.outer = outer;
    }

    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {

        // Visibility depends only on whether at least one item arrived; null and empty both hide
        // the content.
        if (loaded != null && loaded.size() > 0) {
            outer.outer.userQaUi.setContentVisible(true);
        } else {
            outer.outer.userQaUi.setContentVisible(false);
        }

        // A null result gives a page size of 0, while the received list is handed to the adapter
        // unchanged.
        outer.outer.userQaUi.pageItemCount = loaded != null ? loaded.size() : 0;
        outer.outer.userQaUi.questionAdapter =
                new QuestionListAdapter2(
                        outer.outer.userQaUi.getContext2(),
                        loaded,
                        UserSession.getUser().icon, outer.outer.userQaUi.selectedIndex);
        outer.outer.userQaUi.refreshList.setAdapter(outer.outer.userQaUi.questionAdapter);
        outer.outer.userQaUi.refreshList.setOnRefreshListener(outer.outer.userQaUi);
        outer.outer.userQaUi.dismissWaiting();
    }
}
