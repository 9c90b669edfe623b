/*
 * Applies the unreviewed-status result requested by AuditStatusNoTypeItemClick to UserQAUI. It
 * stores the page size, toggles content visibility and installs a new QuestionListAdapter2 built
 * with the current selectedIndex. It then closes the waiting message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class AuditStatusNoTypeRefreshCallback implements QuestionCallback.QuestionChanged {

    /** 访问外部关的明示引用
     */
    final AuditStatusNoTypeItemClick outer;

    AuditStatusNoTypeRefreshCallback(AuditStatusNoTypeItemClick outer) {
        this.outer = outer;
    }

    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {

        // A null result counts as 0 items here; unlike the load callback, the list itself is
        // passed to the adapter as received.
        outer.outer.userQaUi.pageItemCount = loaded == null ? 0 : loaded.size();
        if (loaded != null && loaded.size() > 0) {
            outer.outer.userQaUi.setContentVisible(true);
        } else {
            outer.outer.userQaUi.setContentVisible(false);
        }
        outer.outer.userQaUi.questionAdapter =
                new QuestionListAdapter2(
                        outer.outer.userQaUi.getContext2(),
                        loaded,
                        UserSession.getUser().icon, outer.outer.userQaUi.selectedIndex);
        // The new adapter replaces the displayed rows, and UserQAUI is set again to receive pull
        // events.
        outer.outer.userQaUi.refreshList.setAdapter(outer.outer.userQaUi.questionAdapter);
        outer.outer.userQaUi.refreshList.setOnRefreshListener(outer.outer.userQaUi);
        outer.outer.userQaUi.dismissWaiting();
    }
}
