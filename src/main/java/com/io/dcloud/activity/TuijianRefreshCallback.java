/*
 * Handles the refresh reply, which keeps the parent's behaviour and rebuilds the list from the new
 * page.
 */
package com.io.dcloud.activity;

class TuijianRefreshCallback extends TuijianListCallback {
	TuijianRefreshCallback(ZhuanjiaTuijianUI owner) {
		super(owner);
	}
}
