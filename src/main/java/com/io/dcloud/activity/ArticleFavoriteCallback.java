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

	boolean append() {
		return false;
	}

	@Override
	public void OnArticleListChange(List<ArticleItemModel> rts) {
		owner.dismissWaiting();
		owner.loadedCount = rts == null ? 0 : rts.size();
		if (!append() || owner.articleItems == null || owner.articleAdapter == null) {
			owner.pageOffset = 0;
			owner.articleItems = new ArrayList<ArticleItemModel>();
			owner.articleAdapter = new ArticleShouchangAdapter(owner.getContext2(), owner.articleItems);
			owner.refreshListView.setAdapter(owner.articleAdapter);
		}
		if (rts != null) {
			owner.articleItems.addAll(rts);
		}
		owner.articleAdapter.notifyDataSetChanged();
		boolean has = !owner.articleItems.isEmpty();
		owner.noContentText.setVisibility(has ? View.GONE : View.VISIBLE);
		owner.refreshListView.setVisibility(has ? View.VISIBLE : View.GONE);
	}
}
