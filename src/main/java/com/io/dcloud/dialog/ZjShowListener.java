package com.io.dcloud.dialog;

import android.view.View;

import com.io.dcloud.R;

/**
 * Also turns clicks back on, because zj's enter animation has the longest delay.
 */
class ZjShowListener extends com.a.a.c{
	final NavDialog dialog;
	ZjShowListener(NavDialog d){
		dialog = d;
	}
	@Override
	public void a(com.a.a.a animation) {
		super.a(animation);
		dialog.findViewById(R.id.tv_find_zj).setVisibility(View.VISIBLE);
		dialog.setViewsClickable(true);
	}
}
