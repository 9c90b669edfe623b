/*
 * Appends a freshly loaded page of questions to the list already held by the UserQAUI question
 * adapter. It records the batch size in pageItemCount, pushes the merged list back into the
 * adapter and reattaches it with UserQAUI as the refresh listener.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;

import java.util.List;

class AppendQuestionsCallback implements QuestionCallback.QuestionChanged {
    /**
     * 封装类对外围与之相关的字段和函数的引用
     */
    final UserQAUI outer;
    AppendQuestionsCallback(UserQAUI outer) {
        this.outer = outer;
    }
    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {
        // pageItemCount holds only this batch's size and not the total shown; for example, 7
        // loaded after 10 existing rows gives 7, and a null result counts as 0.
        if(loaded == null) {
            outer.pageItemCount = 0;
        } else {
            outer.pageItemCount = loaded.size();
        }
        // The existing rows are read back from questionAdapter first, so the new batch lands after
        // them instead of replacing them.
        outer.questionItems = outer.questionAdapter.getItems();
        if(loaded != null) {
            outer.questionItems.addAll(loaded);
        }
        outer.questionAdapter.setItems(outer.questionItems);
        outer.itemAdapter.notifyDataSetChanged();
        outer.refreshList.setAdapter(outer.questionAdapter);
        outer.refreshList.setOnRefreshListener(outer);
    }
}
