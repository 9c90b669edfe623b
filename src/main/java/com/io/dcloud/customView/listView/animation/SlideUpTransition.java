/*
 * Swings each item about its top-left corner by 70 degrees times scrollDirection, then rotates it
 * back by the same step.
 */
package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class SlideUpTransition implements JazzyItemAnimator {

	private static final int angle = 70;

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		// Pivot 0,0 keeps the top-left corner fixed while the rest of the item turns.
		ViewHelper.setPivotX(view, 0);
		ViewHelper.setPivotY(view, 0);
		// The rotation is 70 times scrollDirection, e.g. -70 for scrollDirection -1. animateTransform passes the
		// negated product.
		ViewHelper.setRotation(view, angle * scrollDirection);
	}

	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		// rotationBy is relative, so from a start of 70 at scrollDirection 1 the item ends at 0.
		animator.rotationBy(-angle * scrollDirection);
	}
}
