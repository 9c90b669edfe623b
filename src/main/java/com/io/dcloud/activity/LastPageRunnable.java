/*
 * Stops the pull-to-refresh indicator of UserGuanzhuUI and tells the user that nothing more is
 * left to load.
 */
package com.io.dcloud.activity;

class LastPageRunnable implements Runnable {
	final UserGuanzhuUI activity;

	LastPageRunnable(UserGuanzhuUI activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshListView.onRefreshComplete();
		activity.showMessage("已经没有更多的数据加载");
	}
}
