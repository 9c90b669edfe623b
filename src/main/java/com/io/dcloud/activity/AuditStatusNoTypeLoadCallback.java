/*
 * Applies the reviewed-status result requested by AuditStatusNoTypeItemClick to UserQAUI. It sets
 * content visibility, stores the page size and replaces the question adapter with a new
 * QuestionListAdapter2 for the current selectedIndex. It then closes the waiting message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.ArrayList;
import java.util.List;

class AuditStatusNoTypeLoadCallback implements QuestionCallback.QuestionChanged {
    /** 访问外部类的敞开引用
     */
    final AuditStatusNoTypeItemClick outer;

    AuditStatusNoTypeLoadCallback(AuditStatusNoTypeItemClick outer) {
        this.outer = outer;
    }

    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {

        // Both a null and an empty result hide the content; a null result is then swapped for an
        // empty list, so pageItemCount becomes 0 and the adapter receives a list.
        if (loaded != null && loaded.size() > 0) {
            outer.outer.userQaUi.setContentVisible(true);
        } else {
            outer.outer.userQaUi.setContentVisible(false);
            if (loaded == null) {
                loaded = new ArrayList<QuestionItemModel>();
            }
        }
        outer.outer.userQaUi.pageItemCount = loaded.size();
        outer.outer.userQaUi.questionAdapter =
                new QuestionListAdapter2(
                        outer.outer.userQaUi.getContext2(),
                        loaded,
                        UserSession.getUser().icon, outer.outer.userQaUi.selectedIndex);
        // Setting the adapter replaces the rows instead of appending, and UserQAUI is reattached
        // as the pull listener.
        outer.outer.userQaUi.refreshList.setAdapter(outer.outer.userQaUi.questionAdapter);
        outer.outer.userQaUi.refreshList.setOnRefreshListener(outer.outer.userQaUi);
        outer.outer.userQaUi.dismissWaiting();
    }
}
