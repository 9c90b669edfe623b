/*
 * Appends a pull-up page of policy articles to the adapter's current list and redraws it.
 * listOffset becomes this batch's size, 0 for null, so a batch shorter than 10 stops further
 * paging.
 */
package com.io.dcloud.home;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;

import java.util.List;

class ArticlePullUpResult
    implements ArticleCallback.ArticleChanged
{

    final ArticlePullListener owner;

    ArticlePullUpResult(ArticlePullListener listener)
    {
        owner = listener;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> list)
    {
        int resultSize;
        if(list != null)
            resultSize = list.size();
        else
            resultSize = 0;
        owner.fragment.listOffset = resultSize;
        if(list != null)
        {
            // Reads the adapter's list, appends, and sets it back; needs an adapter from an
            // earlier load.
            owner.fragment.articleItems = owner.fragment.articleAdapter.getList();
            owner.fragment.articleItems.addAll(list);
            owner.fragment.articleAdapter.setList(owner.fragment.articleItems);
            owner.fragment.articleAdapter.notifyDataSetChanged();
        }
    }
}
