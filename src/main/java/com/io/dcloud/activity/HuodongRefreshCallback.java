/*
 * Reloads the first page, replacing UserShouchangUI's activity list through the base behaviour.
 */
package com.io.dcloud.activity;

class HuodongRefreshCallback extends HuodongItemsCallback {
	HuodongRefreshCallback(UserShouchangUI owner) {
		super(owner);
	}
}
