/*
 * Runs the RefreshDoneTask step for SheQuListUI, then says no more data is left.
 */
package com.io.dcloud.activity;

class NoMoreDoneTask extends RefreshDoneTask {
	NoMoreDoneTask(SheQuListUI owner) {
		super(owner);
	}

	@Override
	public void run() {
		super.run();
		owner.showMessage("已经没有更多的数据加载");
	}
}
