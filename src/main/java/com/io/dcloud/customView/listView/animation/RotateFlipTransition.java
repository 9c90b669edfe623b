/*
 * Flips an item about its vertical axis. rotationYBy adds to the current angle, so from setup's
 * 180 the item ends at 360 for scrollDirection 1 and at 0 for -1.
 */
package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateFlipTransition implements JazzyItemAnimator {

	private static final int angle = 180;

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		// Setup always passes 180, but animate passes scrollDirection*180, e.g. -180 when scrollDirection is -1.
		ViewHelper.setRotationY(view, angle);
	}

	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		// With scrollDirection 0 this adds nothing, and the item stays at 180.
		animator.rotationYBy(scrollDirection * angle);
	}
}
