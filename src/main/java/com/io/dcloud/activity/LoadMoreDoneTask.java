/*
 * Behaves just like RefreshDoneTask with SheQuListUI as owner, adding nothing.
 */
package com.io.dcloud.activity;

class LoadMoreDoneTask extends RefreshDoneTask {
	LoadMoreDoneTask(SheQuListUI owner) {
		super(owner);
	}
}
