/*
 * Runs one second after a team pull-down starts: ends the refresh indicator, re-enables both pull
 * directions and resets the static teamPage counter to 0.
 */
package com.io.dcloud.home;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HaiwaiTuanduiPullDownDone
    implements Runnable
{
    final HaiwaiTuanduiPullListener owner;

    HaiwaiTuanduiPullDownDone(HaiwaiTuanduiPullListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.fragment.listView.onRefreshComplete();
        owner.fragment.listView.setMode(PullToRefreshBase.Mode.BOTH);
        VoteHereFragment.teamPage = 0;
    }
}
