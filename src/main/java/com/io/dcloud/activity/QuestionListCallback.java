/*
 * Merges a loaded page of questions into one of two list screens and advances that screen's page
 * index. Each constructor fills the fields of one screen and nulls the other's, so an instance
 * answers only its own screen's callback. Both paths end the loading indicator first and keep the
 * list and page index on failure. They record the page size as loadedCount and show the content
 * only when the list is non-empty.
 */
package com.io.dcloud.activity;

import android.widget.ListView;

import com.api.pluginv2.officialquestion.OfficialQuestionCallback;
import com.api.pluginv2.officialquestion.OfficialQuestionItemModel;
import com.api.pluginv2.question.QuestionCallback;
import com.api.pluginv2.question.QuestionItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.OfficialQuestionAdapter;
import com.io.dcloud.adapter.QuestionListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of questions: quick questions (KuaisutiwenListUI) or the user's questions to the
 * platform (OfficialQuestionListUI). Page 0 replaces the list.
 */
class QuestionListCallback implements QuestionCallback.QuestionChanged,
        OfficialQuestionCallback.OfficialQuestionListChanged {
    final KuaisutiwenListUI quick;
    final boolean isRefresh;
    final OfficialQuestionListUI official;
    final PullToRefreshBase<ListView> refreshView;

    QuestionListCallback(KuaisutiwenListUI owner, boolean isRefresh) {
        this.quick = owner;
        this.isRefresh = isRefresh;
        this.official = null;
        this.refreshView = null;
    }

    QuestionListCallback(OfficialQuestionListUI owner, PullToRefreshBase<ListView> refreshView) {
        this.quick = null;
        // Without a refresh view, the load is taken to have shown the waiting dialog, which is
        // then closed instead of a pull animation.
        this.isRefresh = refreshView == null;
        this.official = owner;
        this.refreshView = refreshView;
    }

    @Override
    public void onQuestionListChanged(List<QuestionItemModel> list) {
        // isRefresh only decides whether the waiting dialog is closed; the pull animation is ended
        // every time.
        if (isRefresh) {
            quick.dismissWaiting();
        }
        quick.refreshListView.onRefreshComplete();
        if (list == null) {
            quick.showMessage("加载失败，请稍后再试");
            return;
        }
        // Page 0 starts a new list object, so the adapter must be given it through setItems below.
        if (quick.pageIndex == 0 || quick.questions == null) {
            quick.questions = new ArrayList<QuestionItemModel>();
        }
        quick.questions.addAll(list);
        quick.loadedCount = list.size();
        quick.pageIndex++;
        if (quick.adapter == null) {
            quick.adapter = new QuestionListAdapter(quick, quick.questions);
            quick.refreshListView.setAdapter(quick.adapter);
        } else {
            quick.adapter.setItems(quick.questions);
            quick.adapter.notifyDataSetChanged();
        }
        KuaisutiwenListUI.updateContentVisibility(quick, !quick.questions.isEmpty());
    }

    @Override
    public void onOfficialQuestionListChanged(List<OfficialQuestionItemModel> objs) {
        if (refreshView == null) {
            official.dismissWaiting();
        } else {
            refreshView.onRefreshComplete();
        }
        if (objs == null) {
            official.showMessage("加载失败，请稍后再试");
            return;
        }
        // Here the list is cleared and refilled in place instead of being replaced; the adapter is
        // only notified.
        if (official.pageIndex == 0) {
            official.questions.clear();
        }
        official.questions.addAll(objs);
        official.loadedCount = objs.size();
        official.pageIndex++;
        if (official.listAdapter == null) {
            official.listAdapter = new OfficialQuestionAdapter(official, official.questions);
            official.questionRefreshListView.setAdapter(official.listAdapter);
        } else {
            official.listAdapter.notifyDataSetChanged();
        }
        official.showContent(!official.questions.isEmpty());
    }
}
