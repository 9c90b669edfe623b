/*
 * Shows the zc label once the zc item's entrance animation in NavDialog ends, so the label appears
 * only after the item reaches its place.
 */
package com.io.dcloud.dialog;

import android.view.View;

import com.io.dcloud.R;

class ZcShowListener extends com.nineoldandroids.animation.AnimatorListenerAdapter{
	final NavDialog dialog;
	ZcShowListener(NavDialog d){
		dialog = d;
	}
	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		super.onAnimationEnd(animation);
		dialog.findViewById(R.id.tv_find_zc).setVisibility(View.VISIBLE);
	}
}
