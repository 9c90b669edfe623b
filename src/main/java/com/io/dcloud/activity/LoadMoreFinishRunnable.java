/*
 * Only stops the pull-to-refresh indicator of UserGuanzhuUI, with no message.
 */
package com.io.dcloud.activity;

class LoadMoreFinishRunnable implements Runnable {
	final UserGuanzhuUI activity;

	LoadMoreFinishRunnable(UserGuanzhuUI activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.refreshListView.onRefreshComplete();
	}
}
