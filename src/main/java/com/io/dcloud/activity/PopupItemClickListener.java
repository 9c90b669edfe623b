/*
 * Closes the settings popup on any item click; the position and id of the pick are not read.
 */
package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * A pick in the settings popup closes it.
 */
class PopupItemClickListener implements AdapterView.OnItemClickListener {
	final SettingsMainUI owner;

	PopupItemClickListener(SettingsMainUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// owner.popupWindow must be set while the popup list can be clicked.
		owner.popupWindow.dismiss();
	}
}
