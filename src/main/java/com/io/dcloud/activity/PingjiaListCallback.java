/*
 * Fills a review list when a review load returns. Service reviews go into ServiceDetailUI's list
 * and user reviews into UserInfoUI's list. Each constructor sets one owner and leaves the other
 * null, so an instance answers only the callback of the screen it was made for.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.FuwuPingjiaCallback;
import com.api.pluginv2.fuwuxuqiue.FuwuPingjiaItemModel;
import com.api.pluginv2.pingjia.PingjiaCallback;
import com.api.pluginv2.pingjia.PingjiaItemModel;
import com.io.dcloud.adapter.PingjiaListAdapter;
import com.io.dcloud.adapter.ServiceReviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows reviews: of a service (ServiceDetailUI) or of a user (UserInfoUI review tab).
 */
class PingjiaListCallback implements FuwuPingjiaCallback.FuwuPingjiaChanged, PingjiaCallback.PingJiaListChanged {
	final ServiceDetailUI serviceDetailUi;
	final UserInfoUI userInfoUi;

	PingjiaListCallback(ServiceDetailUI owner) {
		this.serviceDetailUi = owner;
		this.userInfoUi = null;
	}

	PingjiaListCallback(UserInfoUI owner) {
		this.serviceDetailUi = null;
		this.userInfoUi = owner;
	}

	@Override
	public void OnFuwuPingjiaListChange(List<FuwuPingjiaItemModel> list) {
		// A null or empty result hides the review section and leaves the adapter as it was.
		if (list == null || list.isEmpty()) {
			serviceDetailUi.setPingjiaVisible(false);
			return;
		}
		// The first non-empty result creates the adapter; later results reuse it through
		// updateData.
		if (serviceDetailUi.commentAdapter == null) {
			serviceDetailUi.commentAdapter = new ServiceReviewAdapter(serviceDetailUi.getContext2(), list);
			serviceDetailUi.pingjiaListView.setAdapter(serviceDetailUi.commentAdapter);
		} else {
			serviceDetailUi.commentAdapter.updateData(list);
		}
		serviceDetailUi.setPingjiaVisible(true);
	}

	@Override
	public void onPingjiaListChanged(List<PingjiaItemModel> list) {
		// A new adapter is built each time, and null becomes an empty list, so the view never
		// keeps old reviews.
		userInfoUi.pingjiaAdapter = new PingjiaListAdapter(userInfoUi.getContext2(),
				list == null ? new ArrayList<PingjiaItemModel>() : list);
		userInfoUi.pingjiaListView.setAdapter(userInfoUi.pingjiaAdapter);
	}
}
