/*
 * Takes the first demand of the reply and stores it on the owner. Its creator id and alias go into
 * static fields of DemandDetailUI. The views are filled, and only then do the offers start
 * loading. An empty or null reply stops with a message, and no offers load.
 */
package com.io.dcloud.activity;

import android.text.TextUtils;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows the loaded demand of DemandDetailUI, then loads its offers.
 */
class DemandDetailCallback implements FuwuXuquCallback.FuwuXuquChanged {
	final DemandDetailUI owner;

	DemandDetailCallback(DemandDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> list) {
		owner.dismissWaiting();
		if (list == null || list.isEmpty()) {
			owner.showMessage("加载失败，请稍后再试");
			return;
		}
		FuwuXuquItemModel demand = list.get(0);
		owner.demand = demand;
		// These fields are static, so every DemandDetailUI sees the values from the latest load.
		DemandDetailUI.creatorId = demand.user_id;
		DemandDetailUI.chatTitle = demand.alias;
		owner.chatTargetId = demand.user_id;
		owner.demandTitleView.setText(demand.title);
		owner.purchaseNumView.setText(demand.bj_num);
		owner.demandPriceView.setText(String.valueOf(demand.price));
		owner.personNameView.setText(demand.alias);
		if (!TextUtils.isEmpty(demand.icon)) {
			ImageLoader.getInstance().displayImage(demand.icon, owner.creatorLogoView);
		}
		if (!TextUtils.isEmpty(demand.content)) {
			// An "http" address loads as a page and other text as inline HTML. Empty content
			// leaves the web view as it was.
			if (demand.content.startsWith("http")) {
				owner.demandDescWebView.loadUrl(demand.content);
			} else {
				owner.demandDescWebView.loadDataWithBaseURL(null, demand.content, "text/html", "utf-8", null);
			}
		}
		owner.loadOffers();
	}
}
