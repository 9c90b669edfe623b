package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class TiltTransition implements JazzyItemAnimator {

	private static final int tiltAngle = 80;
	private static final int turnAngle = 70;
	private static final int shiftDistance = 10;

	@Override
	public void setupTransform(View view, int index, int offset) {
		a_2.b(view, view.getWidth() / 2);
		a_2.c(view, view.getWidth() / 2);
		// Only the turn value scales with offset. The tilt of 80 and the shift of 10 are fixed,
		// and animateTransform passes each one negated.
		a_2.e(view, tiltAngle);
		a_2.f(view, offset * turnAngle);
		a_2.d(view, shiftDistance);
	}
	
	@Override
	public void animateTransform(View view, int index, int offset, b animator) {
		animator.h(-tiltAngle).j(-offset * turnAngle).f(-shiftDistance);
	}
}
