/*
 * Receives the article list from the article API and binds it to the home screen's policy list,
 * building a fresh adapter each time with the collect control shown.
 */
package com.io.dcloud.home;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.adapter.ArticleAdapter;

import java.util.List;

// 加载文章列表回调
class ArticleListCallback implements ArticleCallback.ArticleChanged {
    final HomeUI caller;

    ArticleListCallback(HomeUI caller) {
        this.caller = caller;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> list) {
        // A null list leaves the existing adapter and list contents in place.
        if (list != null) {
            caller.articleAdapter = new ArticleAdapter(caller.getActivity(), list);
            caller.articleAdapter.setCollectVisible(true);
            caller.policyList.setAdapter(caller.articleAdapter);
        }
    }
}
