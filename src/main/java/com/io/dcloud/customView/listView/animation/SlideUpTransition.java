package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class SlideUpTransition implements JazzyItemAnimator {

	private static final int distance = 70;

	@Override
	public void setupTransform(View view, int index, int offset) {
		ViewHelper.setPivotX(view, 0);
		ViewHelper.setPivotY(view, 0);
		// The shift is 70 times offset, e.g. -70 for offset -1. animateTransform passes the
		// negated product.
		ViewHelper.setRotation(view, distance * offset);
	}

	@Override
	public void animateTransform(View view, int index, int offset, ViewPropertyAnimator animator) {
		animator.rotationBy(-distance * offset);
	}
}
