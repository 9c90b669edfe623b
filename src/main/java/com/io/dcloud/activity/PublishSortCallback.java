/*
 * Behaves exactly as QuestionListCallback2, replacing the shown questions with each result.
 */
package com.io.dcloud.activity;

class PublishSortCallback extends QuestionListCallback2 {
	PublishSortCallback(SheQuListUI owner) {
		super(owner);
	}
}
