/*
 * Replaces the column tab's adapter on every reply instead of appending, and a null list shows as
 * an empty tab. The waiting dialog is closed after the new adapter is set.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.article.ArticleCallback;
import com.api.pluginv2.article.ZhuanlanItemModel;
import com.io.dcloud.adapter.ZhuanlanAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the profile user's column articles in the column tab.
 */
class UserZhuanlanListCallback implements ArticleCallback.ZhuanlanChanged {
	final UserInfoUI owner;

	UserZhuanlanListCallback(UserInfoUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnZhuanlanChanged(List<ZhuanlanItemModel> rts, String strTotalCount) {
		owner.zhuanlanAdapter = new ZhuanlanAdapter2(owner.getContext2(),
				rts == null ? new ArrayList<ZhuanlanItemModel>() : rts);
		owner.zhuanlanListView.setAdapter(owner.zhuanlanAdapter);
		owner.dismissWaiting();
	}
}
