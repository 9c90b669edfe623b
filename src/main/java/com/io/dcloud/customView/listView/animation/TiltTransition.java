package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class TiltTransition implements JazzyItemAnimator {

	private static final int tiltAngle = 80;
	private static final int turnAngle = 70;
	private static final int rollAngle = 10;

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, view.getHeight() / 2);
		// Only the turn value scales with scrollDirection. The tilt of 80 and the roll of 10 are fixed,
		// and animateTransform passes each one negated.
		ViewHelper.setRotationX(view, tiltAngle);
		ViewHelper.setRotationY(view, scrollDirection * turnAngle);
		ViewHelper.setRotation(view, rollAngle);
	}
	
	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		animator.rotationXBy(-tiltAngle).rotationYBy(-scrollDirection * turnAngle).rotationBy(-rollAngle);
	}
}
