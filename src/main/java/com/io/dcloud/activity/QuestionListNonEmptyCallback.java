package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.io.dcloud.adapter.QuestionListAdapter2;
import com.io.dcloud.manager.UserSession;

import java.util.List;

/**
 * Replaces the list only with a non-empty page. An empty or null result leaves the list,
 * visibility and waiting dialog untouched.
 */
class QuestionListNonEmptyCallback implements QuestionCallback.QuestionChanged {
    /**
     *访问外部类的敞开引用
     */
    final UserQAUI outer;
    QuestionListNonEmptyCallback(UserQAUI outer) {
        this.outer = outer;
    }
    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {

        // Visibility is not changed here, even when the page has items.
        if(loaded != null && loaded.size() > 0) {
            outer.pageItemCount = loaded == null ? 0 : loaded.size();
            outer.questionAdapter =
                    new QuestionListAdapter2(outer.getContext2(),
                            loaded,
                            UserSession.getUser().icon, outer.selectedIndex);

            outer.refreshList.setAdapter(outer.questionAdapter);
            outer.refreshList.setOnRefreshListener(outer);
        }
    }
}
