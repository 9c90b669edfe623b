/*
 * Receives the offers on a demand for DemandDetailUI. It always shows the offer count, and binds a
 * fresh adapter when there are offers.
 */
package com.io.dcloud.activity;

import com.api.pluginv2.fuwuxuqiue.XuquPingjiaCallback;
import com.api.pluginv2.fuwuxuqiue.XuquPingjiaItemModel;
import com.io.dcloud.adapter.OfferAdapter;

import java.util.List;

/**
 * The offers made on the demand of DemandDetailUI.
 */
class ReviewListCallback implements XuquPingjiaCallback.XuquPingjiaChanged {
	final DemandDetailUI owner;

	ReviewListCallback(DemandDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void OnXuquPingjiaListChange(List<XuquPingjiaItemModel> list) {
		boolean hasOffers = list != null && !list.isEmpty();
		// A null list shows 0.
		owner.offerCountView.setText(String.valueOf(hasOffers ? list.size() : 0));
		if (hasOffers) {
			// A new adapter is built on every non-empty result. It gets the static creatorId of
			// DemandDetailUI, not a value held on this owner.
			owner.offerAdapter = new OfferAdapter(owner, list, DemandDetailUI.creatorId);
			owner.offerListView.setAdapter(owner.offerAdapter);
		}
		// Called with false as well, so the offers section reflects an empty result too.
		owner.showOffers(hasOffers);
	}
}
