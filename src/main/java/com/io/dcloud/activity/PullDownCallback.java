/*
 * Adds nothing to QuestionListCallback2; each result replaces the shown question list.
 */
package com.io.dcloud.activity;

class PullDownCallback extends QuestionListCallback2 {
	PullDownCallback(SheQuListUI owner) {
		super(owner);
	}
}
