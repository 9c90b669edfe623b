package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateFlipTransition implements JazzyItemAnimator {

	private static final int angle = 180;

	@Override
	public void setupTransform(View view, int index, int offset) {
		// Setup always passes 180, but animate passes offset*180, e.g. -180 when offset is -1.
		ViewHelper.setRotationY(view, angle);
	}

	@Override
	public void animateTransform(View view, int index, int offset, ViewPropertyAnimator animator) {
		animator.rotationYBy(offset * angle);
	}
}
