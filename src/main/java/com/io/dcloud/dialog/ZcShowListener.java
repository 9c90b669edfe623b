package com.io.dcloud.dialog;

import android.view.View;

import com.io.dcloud.R;

/**
 * Shows the zc label when this callback from zcView's enter animation runs.
 */
class ZcShowListener extends com.a.a.c{
	final NavDialog dialog;
	ZcShowListener(NavDialog d){
		dialog = d;
	}
	@Override
	public void a(com.a.a.a animation) {
		super.a(animation);
		dialog.findViewById(R.id.tv_find_zc).setVisibility(View.VISIBLE);
	}
}
