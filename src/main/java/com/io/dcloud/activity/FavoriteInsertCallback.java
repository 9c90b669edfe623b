/*
 * Handles the result of adding a favourite: it closes the wait indicator, and on success sets
 * collectState to 1.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.common.CommonCallback;

class FavoriteInsertCallback implements CommonCallback.InsertReturn {
	final DeclarationDetail owner;

	FavoriteInsertCallback(DeclarationDetail owner) {
		this.owner = owner;
	}

	@Override
	public void onInsertReturn(Boolean result) {
		owner.dismissWaiting();
		// A null result counts as failure.
		if (Boolean.TRUE.equals(result)) {
			owner.collectState = 1;
			owner.showMessage("收藏成功");
		} else {
			owner.showMessage("收藏失败，请稍后再试");
		}
	}
}
