/*
 * Clears SettingsMainUI's popup reference when the popup closes, so later touch handling finds no
 * popup.
 */
package com.io.dcloud.activity;

import android.widget.PopupWindow;

/**
 * Forgets the closed settings popup.
 */
class PopupDismissListener implements PopupWindow.OnDismissListener {
	final SettingsMainUI owner;

	PopupDismissListener(SettingsMainUI owner) {
		this.owner = owner;
	}

	@Override
	public void onDismiss() {
		owner.popupWindow = null;
	}
}
