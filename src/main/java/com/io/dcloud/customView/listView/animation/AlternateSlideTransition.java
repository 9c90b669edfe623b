package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：slide left or right depending on the item position
 */

public class AlternateSlideTransition implements JazzyItemAnimator {

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		// Even positions get -width and odd ones +width. A negative odd position also gives +width,
		// because -1 % 2 is -1.
		boolean fromLeft = position % 2 == 0;
		ViewHelper.setTranslationX(view, (fromLeft ? -1 : 1) * view.getWidth());
	}

	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		animator.translationX(0);
	}
}
