/*
 * Handles the load-more reply by appending the page to the existing expert list.
 */
package com.io.dcloud.activity;

class TuijianLoadMoreCallback extends TuijianListCallback {
	TuijianLoadMoreCallback(ZhuanjiaTuijianUI owner) {
		super(owner);
	}

	@Override
	boolean append() {
		return true;
	}
}
