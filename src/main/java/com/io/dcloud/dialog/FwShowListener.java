/*
 * Shows the fw label once the fw item's entrance animation in NavDialog ends, so the label appears
 * only after the item reaches its place.
 */
package com.io.dcloud.dialog;

import android.view.View;

import com.io.dcloud.R;

class FwShowListener extends com.nineoldandroids.animation.AnimatorListenerAdapter{
	final NavDialog dialog;
	FwShowListener(NavDialog d){
		dialog = d;
	}
	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		super.onAnimationEnd(animation);
		dialog.findViewById(R.id.tv_find_fw).setVisibility(View.VISIBLE);
	}
}
