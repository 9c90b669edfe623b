/*
 * Closes the chooser popup, then opens the picked related policy according to the prefix of its
 * kind_id.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.api.pluginv2.article.ArticleItemModel;

/**
 * Opens the related policy picked in the chooser, as the single-entry case of PolicyDetails does.
 */
class RelatedItemClickListener implements AdapterView.OnItemClickListener {
	final PolicyDetails owner;
	final PopupWindow popupWindow;

	RelatedItemClickListener(PolicyDetails owner, PopupWindow popupWindow) {
		this.owner = owner;
		this.popupWindow = popupWindow;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		popupWindow.dismiss();
		// The position indexes owner.relatedPolicies directly, so the chooser list must keep the
		// same order.
		ArticleItemModel item = owner.relatedPolicies.get(position);
		// Prefix 01 opens PolicyDetails and prefix 06 opens DeclarationDetail; any other kind only
		// closes the popup.
		if (item.kind_id.startsWith("01")) {
			PolicyDetails.start(owner.getContext2(), item.ids, "相关政策", item.content_char, true);
		} else if (item.kind_id.startsWith("06")) {
			DeclarationDetail.startDetailWithFlag(owner.getContext2(), item.ids, true);
		}
	}
}
