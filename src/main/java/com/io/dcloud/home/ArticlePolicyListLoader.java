/*
 * Handles the first load of the policy article list for VoteHereFragment. A null or empty result
 * disables pulling and swaps the list for the empty-state text. Otherwise it enables both pull
 * directions, records the batch size in listOffset and installs a new adapter over the items.
 * Either way it resets the shared static page counter and hides the waiting indicator.
 */
package com.io.dcloud.home;

import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.adapter.ArticleListAdapter;

import java.util.List;

class ArticlePolicyListLoader
    implements ArticleCallback.ArticleChanged
{

    final VoteHereFragment fragment;

    ArticlePolicyListLoader(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void OnArticleListChange(List<ArticleItemModel> list)
    {
        if(list == null || list.size() <= 0)
        {
            fragment.listView.setMode(PullToRefreshBase.Mode.DISABLED);
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.emptyView.setText("\u6682\u65e0\u6d77\u5916\u653f\u7b56\u76f8\u5173\u7684\u4fe1\u606f\uff01");
            fragment.listView.setVisibility(View.GONE);
        } else
        {
            fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
            // listOffset holds the last batch size; ArticlePullListener pages further only when it
            // equals 10.
            fragment.listOffset = list.size();
            fragment.emptyView.setVisibility(View.GONE);
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.articleAdapter = new ArticleListAdapter(fragment.getActivity(), list);
            fragment.listView.setAdapter(fragment.articleAdapter);
        }
        VoteHereFragment.page = 0;
        fragment.dismissWaiting();
    }
}
