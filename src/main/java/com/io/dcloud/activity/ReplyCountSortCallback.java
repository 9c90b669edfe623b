/*
 * Applies an hf_num-sorted result from UserQaSortItemClick to UserQAUI by installing a new
 * QuestionListAdapter2 for the current selectedIndex. pageItemCount and the pull mode are left as
 * they were.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class ReplyCountSortCallback implements QuestionCallback.QuestionChanged {
    /** Refer to the enclosing class
     *
     */
    final UserQaSortItemClick sortClick;
    ReplyCountSortCallback(UserQaSortItemClick sortClick) {
        this.sortClick = sortClick;
    }

    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {
        // Null and empty results hide the content view; one or more items show it.
        if(loaded != null && loaded.size() > 0) {
            sortClick.outer.setContentVisible(true);
        } else {
            sortClick.outer.setContentVisible(false);
        }
        sortClick.outer.questionAdapter = new QuestionListAdapter2(sortClick.outer.getContext2(),
                loaded, UserSession.getUser().icon, sortClick.outer.selectedIndex);
        // The adapter replaces the rows outright, and UserQAUI is set again as the refresh
        // listener before the waiting message closes.
        sortClick.outer.refreshList.setAdapter(sortClick.outer.questionAdapter);
		sortClick.outer.refreshList.setOnRefreshListener(sortClick.outer);
        sortClick.outer.dismissWaiting();
    }
}
