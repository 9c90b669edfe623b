/*
 * Runs one second after a policy pull-down starts: ends the refresh indicator, re-enables both
 * pull directions and resets the static page counter so paging restarts at 0.
 */
package com.io.dcloud.home;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ArticlePullDownDone
    implements Runnable
{
    final ArticlePullListener owner;

    ArticlePullDownDone(ArticlePullListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.fragment.listView.onRefreshComplete();
        owner.fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
        VoteHereFragment.page = 0;
    }
}
