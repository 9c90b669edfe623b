/*
 * Puts the first page of label-search results on PolicyQueryResultUI. The adapter is created on
 * the first search and reused after that, and it is given the selected labels each time.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.adapter.ArticleAdapter;

import java.util.List;
import java.util.Set;

/**
 * First page of the label search of PolicyQueryResultUI; with no result, recommended policies
 * are loaded instead.
 */
class PolicySearchCallback implements ArticleCallback.ArticleChanged {
    final PolicyQueryResultUI owner;
    final Set<String> selectedLabels;

    PolicySearchCallback(PolicyQueryResultUI owner, Set<String> selectedLabels) {
        this.owner = owner;
        this.selectedLabels = selectedLabels;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> articles) {
        owner.dismissWaiting();
        owner.policyRefreshList.onRefreshComplete();
        // An empty or failed search hides the result area before the recommended list is
        // requested.
        if (articles == null || articles.isEmpty()) {
            owner.setResultVisible(false);
            owner.loadRecommend();
            return;
        }
        // The returned list itself becomes owner.policies, so pages appended later go into this
        // same list object.
        owner.policies = articles;
        if (owner.policyAdapter == null) {
            owner.policyAdapter = new ArticleAdapter(owner, articles, selectedLabels);
            owner.policyRefreshList.setAdapter(owner.policyAdapter);
        } else {
            owner.policyAdapter.updateDataWithLabels(articles, selectedLabels);
        }
        owner.setResultVisible(true);
    }
}
