/*
 * Stores the related-policy articles loaded for DeclarationDetail on its owner, and shows the
 * related-policy block only when at least one article arrived.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ArticleItemModel;

import java.util.List;

class RelevantPolicyCallback implements ArticleCallback.ArticleChanged {
	final DeclarationDetail owner;

	RelevantPolicyCallback(DeclarationDetail owner) {
		this.owner = owner;
	}

	@Override
	public void OnArticleListChange(List<ArticleItemModel> rts) {
		owner.relevantPolicies = rts;
		// A null list counts as empty, so the block is hidden, not left as it was.
		owner.correlationPolicyLayout.setVisibility(rts != null && !rts.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
