/*
 * Fills the recommended-policy list of PolicyQueryResultUI and reveals its container.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.adapter.ArticleAdapter;

import java.util.List;

/**
 * Recommended policies, shown under the empty search result of PolicyQueryResultUI.
 */
class RecommendCallback implements ArticleCallback.ArticleChanged {
    final PolicyQueryResultUI owner;

    RecommendCallback(PolicyQueryResultUI owner) {
        this.owner = owner;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> rts) {
        // A null or empty result leaves the container's visibility as it was.
        if (rts == null || rts.isEmpty()) {
            return;
        }
        // Each result gets a new adapter; unlike the search adapter, this constructor takes no
        // selected labels.
        owner.recommendAdapter = new ArticleAdapter(owner, rts);
        owner.recommendListView.setAdapter(owner.recommendAdapter);
        owner.recommendContainer.setVisibility(View.VISIBLE);
    }
}
