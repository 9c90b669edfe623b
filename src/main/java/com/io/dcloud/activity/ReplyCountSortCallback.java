package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * Shows the reply-count-sorted first page. It leaves pageItemCount and the pull mode as they were.
 */
class ReplyCountSortCallback implements QuestionCallback.QuestionChanged {
    /** Refer to the enclosing class
     *
     */
    final UserQaSortItemClick outer;
    ReplyCountSortCallback(UserQaSortItemClick outer) {
        this.outer = outer;
    }

    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {
        if(loaded != null && loaded.size() > 0) {
            outer.outer.setContentVisible(true);
        } else {
            outer.outer.setContentVisible(false);
        }
        // A new adapter replaces any appended pages, so the list restarts with this page only.
        outer.outer.questionAdapter = new QuestionListAdapter2(outer.outer.getContext2(),
                loaded, UserSession.getUser().icon, outer.outer.selectedIndex);
        outer.outer.refreshList.setAdapter(outer.outer.questionAdapter);
		outer.outer.refreshList.setOnRefreshListener(outer.outer);
        outer.outer.dismissWaiting();
    }
}
