/*
 * Posted two seconds after a project pull-up to end the refresh indicator; nothing else changes.
 */
package com.io.dcloud.home;

class ChuangyePullUpDone
    implements Runnable
{
    final VoteHerePullListener owner;

    ChuangyePullUpDone(VoteHerePullListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.fragment.listView.onRefreshComplete();
    }
}
