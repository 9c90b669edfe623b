package com.io.dcloud.activity;

import com.io.dcloud.dialog.RealNameTipsDialog;
import com.io.dcloud.home.FrameworkUI;

/**
 * After registering: verify now (identity verification) or skip to the home frame.
 */
class RealNameDialogCallback implements RealNameTipsDialog.TipsCallback {
	final RegisterUI owner;

	RealNameDialogCallback(RegisterUI owner) {
		this.owner = owner;
	}

	@Override
	public void onSelected(int selected) {
		FrameworkUI.launch(owner.getContext2());
		if (selected == RealNameTipsDialog.RESULT_SIGN) {
			AuthUI.start(owner.getContext2(), 1);
		}
		owner.finish();
	}
}
