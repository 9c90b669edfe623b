/*
 * Runnable posted when a team pull-up finds no further page: it ends the refresh indicator, limits
 * the list to pull-down only and shows a notice.
 */
package com.io.dcloud.home;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HaiwaiTuanduiNoMoreData implements Runnable
{
    final HaiwaiTuanduiPullListener owner;

    HaiwaiTuanduiNoMoreData(HaiwaiTuanduiPullListener listener)
    {
        owner = listener;
    }

    @Override
    public void run()
    {
        owner.fragment.listView.onRefreshComplete();
        owner.fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        owner.fragment.showMessage("已经没有更多的数据加载");
    }
}
