/*
 * Shared result handler for two detail screens. The constructor used fixes which screen it serves.
 * The first article in the result then fills that screen's fields and texts before its tabs are
 * built. A null or empty result only shows the failure message.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleTabModel;
import com.io.dcloud.common.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the article loaded with its tabs in ArticleDetailsV2 or PolicyDetails.
 */
class ArticleTabsCallback implements ArticleCallback.ArticleChanged {
	final ArticleDetailsV2 details;
	final PolicyDetails policy;

	ArticleTabsCallback(ArticleDetailsV2 owner) {
		this.details = owner;
		this.policy = null;
	}

	ArticleTabsCallback(PolicyDetails owner) {
		this.details = null;
		this.policy = owner;
	}

	@Override
	public void OnArticleListChange(List<ArticleItemModel> articles) {
		// Exactly one of the two fields is non-null, depending on which constructor was used.
		BaseActivity owner = details != null ? details : policy;
		owner.dismissWaiting();
		if (articles == null || articles.isEmpty()) {
			owner.showMessage("加载失败，请稍后再试");
			return;
		}
		// Only the first article is used; any others in the list are ignored.
		ArticleItemModel article = articles.get(0);
		// A null tab list is replaced with an empty one before setupTabs runs, so setupTabs always
		// receives a list.
		if (article.yf_art_tab == null) {
			article.yf_art_tab = new ArrayList<ArticleTabModel>();
		}
		if (details != null) {
			details.article = article;
			details.fromId = article.ids;
			details.attachmentPath = article.attachment;
			details.titleView.setText(article.title);
			details.createDateView.setText(article.create_time);
			details.setupTabs();
			// Only the details screen loads experts, by the article's industry category.
			details.loadExperts(article.industry_category);
		} else {
			policy.article = article;
			policy.fromId = article.ids;
			policy.titleView.setText(article.title);
			policy.dateView.setText(article.create_time);
			policy.setupTabs();
		}
	}
}
