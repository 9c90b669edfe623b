package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYTransition implements JazzyItemAnimator {

	private static final int angle = 90;

	@Override
	public void setupTransform(View view, int index, int offset) {
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, view.getHeight() / 2);
		// Setup passes -90*offset and animate passes 90*offset, e.g. 90 then -90 for offset -1.
		ViewHelper.setRotationX(view, -angle * offset);
	}
	
	@Override
	public void animateTransform(View view, int index, int offset, ViewPropertyAnimator animator) {
		animator.rotationXBy(angle * offset);
	}
}
