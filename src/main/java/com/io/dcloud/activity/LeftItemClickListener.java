package com.io.dcloud.activity;

import android.view.View;

/**
 * The category header opens the service list of the whole category.
 */
class LeftItemClickListener implements View.OnClickListener {
	final ServiceNavigationBarActivityUI owner;
	final String code;
	final String title;

	LeftItemClickListener(ServiceNavigationBarActivityUI owner, String code, String title) {
		this.owner = owner;
		this.code = code;
		this.title = title;
	}

	@Override
	public void onClick(View v) {
		ServiceChainListActivityUI.launch(owner, code, code, title);
	}
}
