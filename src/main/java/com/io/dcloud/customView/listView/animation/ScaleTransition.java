package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：scale up transition
 */

public class ScaleTransition implements JazzyItemAnimator {

	private static final float scale = 0.01f;

	@Override
	public void setupTransform(View view, int index, int offset) {
		a_2.b(view, view.getWidth() / 2);
		a_2.c(view, view.getHeight() / 2);
		// Both scale values start at 0.01 whatever the offset, and animateTransform passes 1 for
		// each.
		a_2.g(view, scale);
		a_2.h(view, scale);
	}

	@Override
	public void animateTransform(View view, int index, int offset, b animator) {
		animator.o(1).q(1);
	}
}
