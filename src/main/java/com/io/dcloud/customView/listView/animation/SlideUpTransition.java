package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class SlideUpTransition implements JazzyItemAnimator {

	private static final int distance = 70;

	@Override
	public void setupTransform(View view, int index, int offset) {
		a_2.b(view, 0);
		a_2.c(view, 0);
		// The shift is 70 times offset, e.g. -70 for offset -1. animateTransform passes the
		// negated product.
		a_2.d(view, distance * offset);
	}

	@Override
	public void animateTransform(View view, int index, int offset, b animator) {
		animator.f(-distance * offset);
	}
}
