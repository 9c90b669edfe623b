/*
 * Handles its replies exactly as QuestionListCallback2 does for SheQuListUI.
 */
package com.io.dcloud.activity;

class CommentSortCallback extends QuestionListCallback2 {
	CommentSortCallback(SheQuListUI owner) {
		super(owner);
	}
}
