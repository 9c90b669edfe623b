/*
 * Posted to end a pull-to-refresh on UserGuanzhuUI. It stops the indicator, allows pulling from
 * both ends again and resets pageIndex to the first page.
 */
package com.io.dcloud.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class GuanzhuRefreshRunnable implements Runnable{
	final UserGuanzhuUI activity;
	GuanzhuRefreshRunnable(UserGuanzhuUI activity){
		this.activity=activity;
	}
@Override
public void run() {
	activity.refreshListView.onRefreshComplete();
	activity.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
	activity.pageIndex = 0;
}
}
