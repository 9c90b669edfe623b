/*
 * Stops the refresh indicator on UserDingDanUI_v2 and restricts pulling to the start. It does the
 * same as RefreshPullStartRunnable but holds the activity directly.
 */
package com.io.dcloud.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshPullStartTaskRunnable implements Runnable{
	final UserDingDanUI_v2 activity;
	RefreshPullStartTaskRunnable(UserDingDanUI_v2 activity){
		this.activity=activity;
	}
@Override
public void run() {
	activity.refreshListView
	.onRefreshComplete();
	activity.refreshListView
			.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
}

}
