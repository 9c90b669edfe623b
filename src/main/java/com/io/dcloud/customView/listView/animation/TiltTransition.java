package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class TiltTransition implements JazzyItemAnimator {

	private static final int tiltAngle = 80;
	private static final int turnAngle = 70;
	private static final int shiftDistance = 10;

	@Override
	public void setupTransform(View view, int index, int offset) {
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, view.getHeight() / 2);
		// Only the turn value scales with offset. The tilt of 80 and the shift of 10 are fixed,
		// and animateTransform passes each one negated.
		ViewHelper.setRotationX(view, tiltAngle);
		ViewHelper.setRotationY(view, offset * turnAngle);
		ViewHelper.setRotation(view, shiftDistance);
	}
	
	@Override
	public void animateTransform(View view, int index, int offset, ViewPropertyAnimator animator) {
		animator.rotationXBy(-tiltAngle).rotationYBy(-offset * turnAngle).rotationBy(-shiftDistance);
	}
}
