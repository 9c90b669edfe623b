package com.io.dcloud.dialog;

import android.view.View;

import com.io.dcloud.R;

/**
 * Shows the fw label when this callback from fwView's enter animation runs.
 */
class FwShowListener extends com.a.a.c{
	final NavDialog dialog;
	FwShowListener(NavDialog d){
		dialog = d;
	}
	@Override
	public void a(com.a.a.a animation) {
		super.a(animation);
		dialog.findViewById(R.id.tv_find_fw).setVisibility(View.VISIBLE);
	}
}
