package com.io.dcloud.activity;

import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.QuestionCardAdapter;

import java.util.List;

/**
 * Shows one page of questions in the card list. pageOffset decides whether the page replaces the
 * current items or extends them.
 */
class QuestionListLoadCallback implements QuestionCallback.QuestionChanged {
    /**
     * The outer owner instance
     */
    final UserQuListUI owner;
    /**
     * Whether to dismiss the waiting dialog afterwards
     */
    final boolean showProgress;
    /**
     * Constructor
     * @param owner
     * @param showProgress
     */
    QuestionListLoadCallback(UserQuListUI owner, boolean showProgress) {
        this.owner = owner;
        this.showProgress = showProgress;
    }

    /**
     * Callback
     *
     * @param loaded The loaded questions
     */
    @Override
    public void onQuestionListChanged(List<QuestionItemModel> loaded) {
        // Null counts as 0, so the page-size check below still works.
        owner.loadedCount = loaded == null ? 0 : loaded.size();
        if (loaded != null && !loaded.isEmpty()) {
            if (owner.listAdapter == null) {
                owner.listAdapter = new QuestionCardAdapter(owner.getContext2(), loaded);
                owner.refreshList.setAdapter(owner.listAdapter);
            } else { // The question card adapter is already created, so simply update the content of the adapter and notify
                // Get the question list from the adapter
                if (owner.pageOffset != 0) {
                    // For a later page, the new items are added after the items the adapter
                    // already holds.
                    owner.myQuestions = owner.listAdapter.getItems();
                } else { // Reload new data
                    // At offset 0 the old items are dropped, so a new sort or reload replaces
                    // them.
                    owner.myQuestions.clear();
                }

                owner.myQuestions.addAll(loaded);
                owner.listAdapter.setItems(owner.myQuestions);
                owner.listAdapter.notifyDataSetChanged();
            }
            // pageOffset counts pages, not items. After the first page it is 1.
            owner.pageOffset += 1;
            owner.refreshList.onRefreshComplete();
            // A page shorter than 10 means nothing is left, so only pull-to-refresh remains. A
            // full page of 10 keeps pull-up loading.
            if(owner.loadedCount < 10) {
                owner.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                owner.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // loaded is non-empty in this branch, so this always shows the content.
            owner.setContentVisible(loaded.isEmpty() ? false : true);
        } else if (owner.pageOffset > 0) {
            // An empty page after at least one loaded page keeps the shown items, stops pull-up
            // loading and informs the user.
            owner.refreshList.onRefreshComplete();
            owner.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            owner.showMessage("已经没有更多的数据加载");
        } else {
            // An empty or null first page leaves nothing to show.
            owner.refreshList.onRefreshComplete();
            owner.setContentVisible(false);
        }
        // The waiting dialog is closed only for requests made with showProgress set to true.
        if(showProgress) { owner.dismissWaiting(); }
    }
}
