package com.io.dcloud.activity;

import com.io.dcloud.dialog.InputDialog;

/**
 * The settings' confirm dialog: OK clears the cache.
 */
class ConfirmDialogCallback implements InputDialog.InputCallback {
	final SettingsMainUI owner;

	ConfirmDialogCallback(SettingsMainUI owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int result, String text) {
		if (result == InputDialog.RESULT_OK) {
			owner.clearCache();
		}
	}
}
