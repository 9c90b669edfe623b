/*
 * Handles a tap on the category nav list: copies that row's username into the static
 * ArticleListUI.categoryCode, marks the row selected in navAdapter, redraws it, then has the host
 * reset and reload.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

class ArticleListItemClickListener implements AdapterView.OnItemClickListener {
	ArticleListUI host;

	ArticleListItemClickListener(ArticleListUI host) {
		super();
		this.host = host;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ArticleListUI.categoryCode = host.categories.get(position).getUsername();
		host.navAdapter.setSelectedPosition(position);
		host.navAdapter.notifyDataSetChanged();
		host.resetAndLoad();
	}
}
