/*
 * Adds each page to the favourites already shown instead of replacing them.
 */
package com.io.dcloud.activity;

class ArticleLoadMoreCallback extends ArticleFavoriteCallback {
	ArticleLoadMoreCallback(UserShouchangUI owner) {
		super(owner);
	}

	@Override
	boolean append() {
		return true;
	}
}
