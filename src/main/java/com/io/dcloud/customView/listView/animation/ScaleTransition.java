/*
 * Grows an item about its centre from 0.01 of its size to full size. Position and scrollDirection
 * play no part in either step.
 */
package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：scale up transition
 */

public class ScaleTransition implements JazzyItemAnimator {

	/**
	 * 0.01 leaves the item almost invisible at the start.
	 */
	private static final float scale = 0.01f;

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, view.getHeight() / 2);
		// Both scale values start at 0.01 whatever the scrollDirection, and animateTransform passes 1 for
		// each.
		ViewHelper.setScaleX(view, scale);
		ViewHelper.setScaleY(view, scale);
	}

	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		// scaleX and scaleY set absolute targets, not steps, so the item ends at 1 whatever scale
		// it held before.
		animator.scaleX(1).scaleY(1);
	}
}
