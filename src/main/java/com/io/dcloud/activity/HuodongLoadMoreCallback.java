/*
 * Appends the next page to UserShouchangUI's existing activity list instead of replacing it.
 */
package com.io.dcloud.activity;

class HuodongLoadMoreCallback extends HuodongItemsCallback {
	HuodongLoadMoreCallback(UserShouchangUI owner) {
		super(owner);
	}

	@Override
	boolean append() {
		return true;
	}
}
