/*
 * Receives page 0 of the policy list after a pull-down. A non-empty result replaces the adapter
 * with a new one over just these items and records their count in listOffset. A null or empty
 * result shows the empty view and hides the list, leaving listOffset and the pull mode as they
 * were.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.adapter.ArticleListAdapter;

import java.util.List;

class ArticlePullDownResult implements ArticleCallback.ArticleChanged
{
    final ArticlePullListener owner;

    ArticlePullDownResult(ArticlePullListener listener)
    {
        owner = listener;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> list)
    {
        if(list != null && list.size() > 0)
        {
            int resultSize;
            if(list != null)
                resultSize = list.size();
            else
                resultSize = 0;
            // For example, a full batch of 10 lets the next pull-up request page 1.
            owner.fragment.listOffset = resultSize;
            owner.fragment.emptyView.setVisibility(View.GONE);
            owner.fragment.listView.setVisibility(View.VISIBLE);
            owner.fragment.articleAdapter = new ArticleListAdapter(owner.fragment.getActivity(), list);
            owner.fragment.listView.setAdapter(owner.fragment.articleAdapter);
            return;
        } else
        {
            owner.fragment.emptyView.setVisibility(View.VISIBLE);
            owner.fragment.listView.setVisibility(View.GONE);
            return;
        }
    }
}
