/*
 * Shows the zj label when the zj item's entrance animation ends. It then re-enables clicks on
 * every NavDialog view, which startEnterAnimation had turned off.
 */
package com.io.dcloud.dialog;

import android.view.View;

import com.io.dcloud.R;

class ZjShowListener extends com.nineoldandroids.animation.AnimatorListenerAdapter{
	final NavDialog dialog;
	ZjShowListener(NavDialog d){
		dialog = d;
	}
	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		super.onAnimationEnd(animation);
		dialog.findViewById(R.id.tv_find_zj).setVisibility(View.VISIBLE);
		dialog.setViewsClickable(true);
	}
}
