/*
 * Posted to end a pull-to-refresh on UserDingDanUI_v2. It stops the indicator, allows pulling from
 * both ends and resets the static pageNo to the first page.
 */
package com.io.dcloud.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshBothRunnable implements Runnable{
	final UserDingDanUI_v2 activity;
	RefreshBothRunnable(UserDingDanUI_v2 activity){
		this.activity=activity;
	}
@Override
public void run() {
	activity.refreshListView.onRefreshComplete();
	activity.refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
	UserDingDanUI_v2.pageNo = 0;
}

}
