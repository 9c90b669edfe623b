package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;

import java.util.List;

/**
 * Keeps the related policies; the related-policy bar shows only when there are some.
 */
class RelatedPolicyCallback implements ArticleCallback.ArticleChanged {
	final PolicyDetails owner;

	RelatedPolicyCallback(PolicyDetails owner) {
		this.owner = owner;
	}

	@Override
	public void OnArticleListChange(List<ArticleItemModel> rts) {
		owner.relatedPolicies = rts;
		owner.relatedLayout.setVisibility(rts != null && !rts.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
