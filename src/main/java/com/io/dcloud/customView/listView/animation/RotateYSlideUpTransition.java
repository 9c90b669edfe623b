package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYSlideUpTransition implements JazzyItemAnimator {

	private static final int angle = 90;

	@Override
	public void setupTransform(View view, int position, int scrollDirection) {
		// Half the width and half the height, e.g. 100 and 50 for a 200x100 item. animateTransform
		// passes the negated scrollDirection products.
		ViewHelper.setPivotX(view, view.getWidth() / 2);
		ViewHelper.setPivotY(view, view.getHeight() / 2);
		ViewHelper.setRotationX(view, scrollDirection * angle);
		ViewHelper.setTranslationY(view, view.getHeight() * scrollDirection);
	}
	
	@Override
	public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
		animator.rotationXBy(scrollDirection * -angle).translationYBy(-view.getHeight() * scrollDirection);
	}
}
