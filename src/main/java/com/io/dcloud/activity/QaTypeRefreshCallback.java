package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * Handles the first page after type position 1. Its steps are the same as in QaTypeLoadCallback.
 */
class QaTypeRefreshCallback implements QuestionCallback.QuestionChanged {

    /**
     * 拜访外部类的明示引用
     */
    final QaTypeItemClick outer;
    QaTypeRefreshCallback(QaTypeItemClick outer) {
        this.outer = outer;
    }
    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {
        if(loaded != null && loaded.size() > 0) {
            outer.outer.userQaUi.setContentVisible(true);
        } else {
            outer.outer.userQaUi.setContentVisible(false);
        }

        // Turns pulling from both ends back on, since an earlier empty page may have limited it to
        // pull-from-start.
        outer.outer.userQaUi.refreshList.setMode(PullToRefreshBase.Mode.BOTH);

        // Stores the size of this first page for the UI's paging.
        outer.outer.userQaUi.pageItemCount = loaded != null ? loaded.size() : 0;
        outer.outer.userQaUi.questionAdapter = new QuestionListAdapter2(outer.outer.userQaUi.getContext2(),
                loaded,
                UserSession.getUser().icon, outer.outer.userQaUi.selectedIndex);

        outer.outer.userQaUi.refreshList.setAdapter(outer.outer.userQaUi.questionAdapter);
        outer.outer.userQaUi.refreshList.setOnRefreshListener(outer.outer.userQaUi);
        outer.outer.userQaUi.dismissWaiting();
    }
}
