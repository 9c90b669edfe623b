package com.io.dcloud.activity;

import android.view.View;

/**
 * The header's area button: pick another area (result 1234).
 */
class AreaClickListener implements View.OnClickListener {
	final XiangMuShenBaoListUI owner;

	AreaClickListener(XiangMuShenBaoListUI owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		SwitchAreaUI.start(owner, 1234);
	}
}
