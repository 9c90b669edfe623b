/*
 * Handles a tap on an article row in the mixed search results: it first reports the current search
 * keyword as clicked, then opens the article's policy details screen.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.article.ArticleItemModel;
import com.io.dcloud.activity.PolicyDetails;

class ArticleClickListener2 implements View.OnClickListener {

	final SearchResultAdapter2 adapter;
	final ArticleItemModel model;

	ArticleClickListener2(SearchResultAdapter2 adapter, ArticleItemModel model) {
		this.adapter = adapter;
		this.model = model;

	}

	@Override
	public void onClick(View v) {
		adapter.doSearchClick();
		PolicyDetails.start(adapter.context(), model.ids, "",
				model.content_char, false);
	}
}
