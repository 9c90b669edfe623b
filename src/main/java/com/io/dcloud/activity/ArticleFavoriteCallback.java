/*
 * Handles favourite-article results for UserShouchangUI. The append() hook decides whether a
 * result replaces the list or is added to it, and the subclasses reuse this method. It writes the
 * owner's loadedCount, pageOffset, articleItems and articleAdapter fields.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.adapter.ArticleShouchangAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the first page of favourite articles. The load-more sibling adds its page instead.
 */
class ArticleFavoriteCallback implements ArticleCallback.ArticleChanged {
	final UserShouchangUI owner;

	ArticleFavoriteCallback(UserShouchangUI owner) {
		this.owner = owner;
	}

	/**
	 * Returning false makes every result start a fresh list; ArticleLoadMoreCallback returns true.
	 */
	boolean append() {
		return false;
	}

	@Override
	public void OnArticleListChange(List<ArticleItemModel> articles) {
		owner.dismissWaiting();
		// Holds the size of this page alone, or 0 when the load failed.
		owner.loadedCount = articles == null ? 0 : articles.size();
		// Even when appending, a missing list or adapter forces a fresh start, so a load-more that
		// arrives before any first load behaves like a first load.
		if (!append() || owner.articleItems == null || owner.articleAdapter == null) {
			owner.pageOffset = 0;
			owner.articleItems = new ArrayList<ArticleItemModel>();
			owner.articleAdapter = new ArticleShouchangAdapter(owner.getContext2(), owner.articleItems);
			owner.refreshListView.setAdapter(owner.articleAdapter);
		}
		// A failed load (null) leaves an appended list as it was and a fresh list empty.
		if (articles != null) {
			owner.articleItems.addAll(articles);
		}
		owner.articleAdapter.notifyDataSetChanged();
		// Emptiness is judged on the whole list, so an empty extra page keeps the earlier items
		// shown.
		boolean has = !owner.articleItems.isEmpty();
		owner.noContentText.setVisibility(has ? View.GONE : View.VISIBLE);
		owner.refreshListView.setVisibility(has ? View.VISIBLE : View.GONE);
	}
}
