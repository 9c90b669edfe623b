package com.io.dcloud.activity;

import android.view.View;

/**
 * The header's "login" text: back to the login screen.
 */
class RegisterLoginClickListener implements View.OnClickListener {
	final RegisterUI owner;

	RegisterLoginClickListener(RegisterUI owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		LoginUI.launch(owner);
		owner.finish();
	}
}
