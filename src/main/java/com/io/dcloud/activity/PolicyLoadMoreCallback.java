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
    public void OnArticleListChange(List<ArticleItemModel> rts) {
        owner.policyRefreshList.onRefreshComplete();
        if (rts == null || rts.isEmpty()) {
            owner.pageIndex--;
            owner.showMessage("没有更多数据了");
            return;
        }
        owner.policies.addAll(rts);
        owner.policyAdapter.updateData(owner.policies);
    }
}
