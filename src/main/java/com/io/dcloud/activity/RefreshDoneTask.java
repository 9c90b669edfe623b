package com.io.dcloud.activity;

/**
 * Ends the pull animation of the question list. LoadMoreDoneTask does the same after a pull-up.
 */
class RefreshDoneTask implements Runnable {
	final SheQuListUI owner;

	RefreshDoneTask(SheQuListUI owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.listView.onRefreshComplete();
	}
}
