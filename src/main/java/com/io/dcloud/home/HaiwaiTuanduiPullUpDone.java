/*
 * Posted two seconds after a team pull-up to end the refresh indicator; nothing else changes.
 */
package com.io.dcloud.home;

class HaiwaiTuanduiPullUpDone
    implements Runnable
{
    final HaiwaiTuanduiPullListener owner;

    HaiwaiTuanduiPullUpDone(HaiwaiTuanduiPullListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.fragment.listView.onRefreshComplete();
    }
}
