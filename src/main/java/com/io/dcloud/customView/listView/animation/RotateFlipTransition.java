package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateFlipTransition implements JazzyItemAnimator {

	private static final int angle = 180;

	@Override
	public void setupTransform(View view, int index, int offset) {
		// Setup always passes 180, but animate passes offset*180, e.g. -180 when offset is -1.
		a_2.f(view, angle);
	}

	@Override
	public void animateTransform(View view, int index, int offset, b animator) {
		animator.j(offset * angle);
	}
}
