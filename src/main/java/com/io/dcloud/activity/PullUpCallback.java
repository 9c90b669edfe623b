/*
 * QuestionListCallback2 with append() true, so results extend the loaded questions.
 */
package com.io.dcloud.activity;

class PullUpCallback extends QuestionListCallback2 {
	PullUpCallback(SheQuListUI owner) {
		super(owner);
	}

	@Override
	boolean append() {
		return true;
	}
}
