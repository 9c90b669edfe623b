package com.io.dcloud.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Settings rows, in buildItems order: notifications, clear cache (confirmed first), help popup,
 * version check, business contact.
 */
class SettingsItemClickListener implements AdapterView.OnItemClickListener {
	final SettingsMainUI owner;

	SettingsItemClickListener(SettingsMainUI owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 0:
			SettingsTongZhiTiXingUI.launch(owner);
			break;
		case 1:
			owner.showConfirmDialog();
			break;
		case 2:
			owner.showPopup(view, position);
			break;
		case 3:
			owner.checkUpdate();
			break;
		case 4:
			owner.showContactDialog();
			break;
		default:
			break;
		}
	}
}
