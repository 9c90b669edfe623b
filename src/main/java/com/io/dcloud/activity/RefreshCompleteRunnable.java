/*
 * Posted to stop the pull-to-refresh indicator on UserDingDanUI_v2; the pull mode and the page
 * number stay unchanged.
 */
package com.io.dcloud.activity;

class RefreshCompleteRunnable implements Runnable{
	final UserDingDanUI_v2 activity;
	RefreshCompleteRunnable(UserDingDanUI_v2 activity){
		this.activity=activity;
	}
@Override
public void run() {
	activity.refreshListView.onRefreshComplete();
}

}
