/*
 * Opens an article's details from the article list: it sets the details filter from the article's
 * kind, opens the screen, then sends a view-count update for the article.
 */
package com.io.dcloud.adapter;

import android.view.View;

import com.api.pluginv2.article.ArticleItemModel;
import com.api.pluginv2.article.ArticleManager;
import com.io.dcloud.activity.ArticleDetailsV2;
import com.io.dcloud.manager.UserSession;

class ArticleOpenClickListener implements View.OnClickListener {
	final ArticleListAdapter adapter;
	final ArticleItemModel item;
	final boolean isPolicy;
	
	ArticleOpenClickListener(ArticleListAdapter adapter, ArticleItemModel item) {
		this.adapter = adapter;
		this.item = item;
		this.isPolicy = adapter.isPolicy;
	}

	@Override
	public void onClick(View v) {
		
		// The filter is hidden only when kind_id starts with "99"; a null or one-character kind_id
		// makes this throw.
		ArticleDetailsV2.setShowFilter(!item.kind_id.substring(0, 2).equals("99"));
		
		// The title depends on whether this row was bound as a policy.
		ArticleDetailsV2.startDetailsWithChar(adapter.context, item.ids, isPolicy ? "查看政策" : "查看文章", item.content_char);

		ArticleManager.updateSeachNum(UserSession.getAccessToken(), item.ids, new EmptyInsertCallback(this));
	}
}
