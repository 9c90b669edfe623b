/*
 * Marks the tapped date tab, then, only when the network is up, requests that day's articles for
 * the owner's article type and area. The reply goes to ArticleDateCallback.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

import com.api.pluginv2.article.ArticleManager;
import com.io.dcloud.manager.UserSession;
import com.io.dcloud.utils.NetworkUtils;

/**
 * A quick date tab: marks it and loads the projects of that day.
 */
class DateItemClickListener implements AdapterView.OnItemClickListener {
	final XiangMuShenBaoListUI owner;

	DateItemClickListener(XiangMuShenBaoListUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.dateAdapter.setSelectedIndex(position);
		owner.dateAdapter.notifyDataSetChanged();
		// Offline, the tab is still marked, but the list is not reloaded and no message is shown.
		if (NetworkUtils.isNetworkAvailable(owner.getContext2())) {
			owner.setWaitingMessage("加载中");
			ArticleManager.getArticleListByDate(UserSession.getAccessToken(), owner.articleTypeId,
					owner.dateItems.get(position).getName(), owner.areaKeyValue.getKey(), null,
					new ArticleDateCallback(owner));
		}
	}
}
