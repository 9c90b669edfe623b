package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateXTopTransition implements JazzyItemAnimator {

	private static final int angle = 90;

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		// The first value is 0 and the second is half the height. animateTransform passes -90
		// against this 90 and ignores scrollDirection.
		ViewHelper.setPivotX(view, 0);
		ViewHelper.setPivotY(view, view.getHeight() / 2);
		ViewHelper.setRotationY(view, angle);
	}

	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		animator.rotationYBy(-angle);
	}
}
