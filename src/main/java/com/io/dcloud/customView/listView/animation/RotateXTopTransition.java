package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateXTopTransition implements JazzyItemAnimator {

	private static final int angle = 90;

	@Override
	public void setupTransform(View view, int index, int offset) {
		// The first value is 0 and the second is half the height. animateTransform passes -90
		// against this 90 and ignores offset.
		a_2.b(view, 0);
		a_2.c(view, view.getHeight() / 2);
		a_2.f(view, angle);
	}

	@Override
	public void animateTransform(View view, int index, int offset, b animator) {
		animator.j(-angle);
	}
}
