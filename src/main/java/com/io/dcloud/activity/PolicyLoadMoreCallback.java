/*
 * Appends a further page of label-search results to the policies already shown by
 * PolicyQueryResultUI.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;

import java.util.List;

/**
 * Next page of the label search of PolicyQueryResultUI.
 */
class PolicyLoadMoreCallback implements ArticleCallback.ArticleChanged {
    final PolicyQueryResultUI owner;

    PolicyLoadMoreCallback(PolicyQueryResultUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> articles) {
        // The pull animation ends whatever the result.
        owner.policyRefreshList.onRefreshComplete();
        // An empty or failed page takes pageIndex back by one and adds nothing to the list.
        if (articles == null || articles.isEmpty()) {
            owner.pageIndex--;
            owner.showMessage("没有更多数据了");
            return;
        }
        owner.policies.addAll(articles);
        owner.policyAdapter.updateData(owner.policies);
    }
}
