/*
 * Applies a reloaded first page to UserQAUI. A non-empty result shows the content, re-enables
 * pulling from both ends, stores the page size and installs a new QuestionListAdapter2. An empty
 * or null result only hides the content and keeps the previous adapter and pageItemCount.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class QuestionListRefreshCallback implements QuestionCallback.QuestionChanged {

    /**
     *访问外部类的明示引用
     */
    final UserQAUI owner;
    QuestionListRefreshCallback(UserQAUI owner) {
        this.owner = owner;
    }
    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {
        if(loaded != null && loaded.size() > 0) {
            owner.setContentVisible(true);
            // BOTH turns pulling from the bottom back on, which NoMoreDataRunnable restricts to
            // the top once data runs out.
            owner.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
            owner.pageItemCount = loaded.size();
            owner.questionAdapter =
                    new QuestionListAdapter2(owner.getContext2(),
                            loaded,
                            UserSession.getUser().icon, owner.selectedIndex);
            owner.refreshList.setAdapter(owner.questionAdapter);
            owner.refreshList.setOnRefreshListener(owner);
        } else {
            owner.setContentVisible(false);
        }
        // This is reached on both branches, so the waiting message closes whether or not anything
        // loaded.
        owner.dismissWaiting();
    }
}
