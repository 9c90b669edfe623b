/*
 * Handles the day-list result for XiangMuShenBaoListUI. ArticleDateCallback reuses it unchanged.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.adapter.ArticleListAdapter;

import java.util.List;

/**
 * Shows the projects of the requested day, or the hint when there are none.
 */
class ArticleListCallback2 implements ArticleCallback.ArticleChanged {
	final XiangMuShenBaoListUI owner;

	ArticleListCallback2(XiangMuShenBaoListUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnArticleListChange(List<ArticleItemModel> articles) {
		owner.dismissWaiting();
		boolean has = articles != null && !articles.isEmpty();
		// A null or empty result keeps the previous adapter bound and only passes false to
		// setListVisible.
		if (has) {
			owner.articleAdapter = new ArticleListAdapter(owner.getContext2(), articles);
			owner.refreshListView.setAdapter(owner.articleAdapter);
		}
		owner.setListVisible(has);
	}
}
