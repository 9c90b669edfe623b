/*
 * Swings an item about the horizontal line through its centre. rotationX starts at minus 90 times
 * scrollDirection, and animateTransform adds the same amount back, so an item that starts there
 * ends flat at 0.
 */
package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYTransition implements JazzyItemAnimator {

	private static final int angle = 90;

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		// Integer division, so odd sizes round down, e.g. a 201-wide item pivots at 100.
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, view.getHeight() / 2);
		// Setup passes -90*scrollDirection and animate passes 90*scrollDirection, e.g. 90 then -90 for scrollDirection -1.
		ViewHelper.setRotationX(view, -angle * scrollDirection);
	}
	
	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		// rotationXBy is relative, so from -90 at scrollDirection 1 this adds 90 and ends at 0.
		animator.rotationXBy(angle * scrollDirection);
	}
}
