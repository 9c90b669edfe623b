package com.io.dcloud.dialog;

import android.view.View;

import com.io.dcloud.R;

/**
 * Shows the hd label when this callback from hdView's enter animation runs.
 */
class HdShowListener extends com.a.a.c{
	final NavDialog dialog;
	HdShowListener(NavDialog d){
		dialog = d;
	}
	
	@Override
	public void a(com.a.a.a animation) {
		super.a(animation);
		dialog.findViewById(R.id.tv_find_hd).setVisibility(View.VISIBLE);
	}
}
