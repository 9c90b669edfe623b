/*
 * Replaces the UserQAUI question adapter only when the result holds at least one item. A null or
 * empty result leaves the current rows, pageItemCount and visibility untouched. It never shows or
 * hides content and does not close the waiting message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

class QuestionListNonEmptyCallback implements QuestionCallback.QuestionChanged {
    /**
     *访问外部类的敞开引用
     */
    final UserQAUI owner;
    QuestionListNonEmptyCallback(UserQAUI owner) {
        this.owner = owner;
    }
    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {

        if(loaded != null && loaded.size() > 0) {
            // Inside this branch the list is non-null, so pageItemCount always equals its size.
            owner.pageItemCount = loaded == null ? 0 : loaded.size();
            owner.questionAdapter =
                    new QuestionListAdapter2(owner.getContext2(),
                            loaded,
                            UserSession.getUser().icon, owner.selectedIndex);

            // Setting the new adapter replaces the rows, and UserQAUI is reattached as the pull
            // listener.
            owner.refreshList.setAdapter(owner.questionAdapter);
            owner.refreshList.setOnRefreshListener(owner);
        }
    }
}
