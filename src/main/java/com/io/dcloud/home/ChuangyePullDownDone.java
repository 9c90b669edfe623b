/*
 * Runs one second after a project pull-down starts: ends the refresh indicator, re-enables both
 * pull directions and resets the static projectPage counter to 0.
 */
package com.io.dcloud.home;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ChuangyePullDownDone
    implements Runnable
{
    final VoteHerePullListener owner;

    ChuangyePullDownDone(VoteHerePullListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.fragment.listView.onRefreshComplete();
        owner.fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
        VoteHereFragment.projectPage = 0;
    }
}
