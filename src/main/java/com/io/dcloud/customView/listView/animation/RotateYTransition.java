package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYTransition implements JazzyItemAnimator {

	private static final int angle = 90;

	@Override
	public void setupTransform(View view, int index, int offset) {
		a_2.b(view, view.getWidth() / 2);
		a_2.c(view, view.getHeight() / 2);
		// Setup passes -90*offset and animate passes 90*offset, e.g. 90 then -90 for offset -1.
		a_2.e(view, -angle * offset);
	}
	
	@Override
	public void animateTransform(View view, int index, int offset, b animator) {
		animator.h(angle * offset);
	}
}
