package com.io.dcloud.activity;

import com.io.dcloud.dialog.InputDialog;

/**
 * After paying for a service: OK opens the chat with its provider.
 */
class ResultDialogCallback implements InputDialog.InputCallback {
	final ServiceDetailUI owner;

	ResultDialogCallback(ServiceDetailUI owner) {
		this.owner = owner;
	}

	@Override
	public void onResult(int result, String text) {
		if (result == InputDialog.RESULT_OK) {
			owner.startChat();
		}
	}
}
