/*
 * Drives pull-to-refresh paging of the policy article list, ten items per request. Pull-down
 * stamps the current time as the last-updated label, refetches page 0 into ArticlePullDownResult
 * and posts ArticlePullDownDone after one second, even without network, so the indicator still
 * stops. Pull-up fetches the next page only when the previous batch was full, appending through
 * ArticlePullUpResult and ending the indicator after two seconds; otherwise it posts
 * ArticleNoMoreData at once. The page counter is a static field on VoteHereFragment that the
 * result and done handlers also reset.
 */
package com.io.dcloud.home;

import android.os.Handler;
import android.text.format.DateUtils;
import android.widget.ListView;

import com.api.pluginv2.article.ArticleManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.utils.NetworkUtils;

class ArticlePullListener
    implements PullToRefreshBase.OnRefreshListener2<ListView>
{

    final VoteHereFragment fragment;

    ArticlePullListener(VoteHereFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        String label = DateUtils.formatDateTime(fragment.getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        if(NetworkUtils.isNetworkAvailable(App.getAppContext()))
            ArticleManager.getPolicyLongList(fragment.categoryKey, 0, 10, new ArticlePullDownResult(this));
        (new Handler()).postDelayed(new ArticlePullDownDone(this), 1000L);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView)
    {
        // a full page of 10 means more data may follow
        if(fragment.listOffset == 10)
        {
            if(NetworkUtils.isNetworkAvailable(App.getAppContext()))
            {
                // Example: page 0 returned 10 items, so page becomes 1 and page 1 is requested;
                // without network the counter is left unchanged.
                VoteHereFragment.page++;
                ArticleManager.getPolicyLongList(fragment.categoryKey, VoteHereFragment.page, 10, new ArticlePullUpResult(this));
            }
            (new Handler()).postDelayed(new ArticlePullUpDone(this), 2000L);
        } else
        {
            (new Handler()).postDelayed(new ArticleNoMoreData(this), 0L);
        }
    }
}
