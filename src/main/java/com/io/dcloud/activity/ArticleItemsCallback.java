/*
 * Same handling as the parent: each result replaces the favourite list.
 */
package com.io.dcloud.activity;

class ArticleItemsCallback extends ArticleFavoriteCallback {
	ArticleItemsCallback(UserShouchangUI owner) {
		super(owner);
	}
}
