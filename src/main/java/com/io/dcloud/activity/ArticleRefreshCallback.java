/*
 * Refresh result: as on a first load, the list restarts from this page.
 */
package com.io.dcloud.activity;

class ArticleRefreshCallback extends ArticleFavoriteCallback {
	ArticleRefreshCallback(UserShouchangUI owner) {
		super(owner);
	}
}
