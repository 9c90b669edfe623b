package com.io.dcloud.activity;

import com.io.dcloud.dialog.ContactDialog;
import com.io.dcloud.manager.LoginManager2;

/**
 * The contact sheet's logout entry logs out, as the settings' quit button does.
 */
class ContactDialogCallback implements ContactDialog.SelectListener {
	final SettingsMainUI owner;

	ContactDialogCallback(SettingsMainUI owner) {
		this.owner = owner;
	}

	@Override
	public void onSelect(int type) {
		if (type == ContactDialog.LOGOUT_TYPE) {
			LoginManager2.logout2(owner.getContext2());
			owner.finish();
		}
	}
}
