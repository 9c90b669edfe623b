/*
 * Fills ServiceDetailUI with the first loaded service. It keeps the item, creator id and price on
 * the owner, sets the title, purchase count, price, creator name and avatar, and renders the HTML
 * description. It hides the buy section when the service belongs to the session user.
 */
package com.io.dcloud.activity;

import android.view.View;

import com.api.pluginv2.fuwuxuqiue.FuwuXuquCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuXuquItemModel;
import com.io.dcloud.common.booter.App;
import com.io.dcloud.manager.UserSession;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows the loaded service. One's own service offers no buying or consulting.
 */
class ServiceListCallback implements FuwuXuquCallback.FuwuXuquChanged {
	final ServiceDetailUI owner;

	ServiceListCallback(ServiceDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnFuwuXuquListChange(List<FuwuXuquItemModel> list) {
		owner.dismissWaiting();
		// On an empty result the owner's fields keep their earlier values and only an error
		// message is shown.
		if (list == null || list.isEmpty()) {
			owner.showMessage("加载失败，请稍后再试");
			return;
		}
		// Only the first element is used. Any further items are ignored.
		FuwuXuquItemModel item = list.get(0);
		// Stored on the owner for later steps that need the service, its creator or its price.
		owner.item = item;
		owner.creatorId = item.user_id;
		owner.price = item.price;
		owner.serviceTitleView.setText(item.title);
		owner.purchaseNum.setText(String.valueOf(item.gm_num));
		owner.servicePrice.setText(String.valueOf(item.price));
		owner.creatorName.setText(item.alias);
		// item.icon is treated as a path relative to the server, so the host is placed before it.
		ImageLoader.getInstance().displayImage("http://www.app-server.example" + item.icon,
				owner.creatorLogo, App.roundImageOptions);
		// The description is inline HTML with no base URL.
		owner.serviceDescWeb.loadDataWithBaseURL(null, item.content, "text/html", "utf-8", null);
		// Only hides the section. Nothing here shows it again, so a screen reused for another
		// service keeps it hidden.
		if (UserSession.getUser().ids.equals(item.user_id)) {
			owner.buyServiceLayout.setVisibility(View.GONE);
		}
	}
}
