/*
 * Opens the type picker popup when a list item is clicked, whatever the position.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.io.dcloud.utils.PopupUtils;

/**
 * The kind button opens the popup that picks articles or activities.
 */
class TopPopupItemClickListener implements AdapterView.OnItemClickListener {
	final UserShouchangUI owner;
	final LinearLayout popupLayout;

	TopPopupItemClickListener(UserShouchangUI owner, LinearLayout popupLayout) {
		this.owner = owner;
		this.popupLayout = popupLayout;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A new window is created on every click and stored on the owner, replacing the earlier
		// one, and the owner listens for its dismissal.
		owner.popupWindow = new PopupWindow();
		owner.popupWindow.setOnDismissListener(owner);
		// The popup gets the given layout, the owner's list view and its type list, and the null
		// argument is passed as is.
		PopupUtils.showPopup(popupLayout, owner.popupWindow, owner.popupListView, null, owner.topTypeList);
	}
}
