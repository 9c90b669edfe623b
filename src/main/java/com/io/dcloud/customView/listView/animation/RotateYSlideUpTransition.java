package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYSlideUpTransition implements JazzyItemAnimator {

	private static final int angle = 90;

	@Override
	public void setupTransform(View view, int index, int offset) {
		// Half the width and half the height, e.g. 100 and 50 for a 200x100 item. animateTransform
		// passes the negated offset products.
		a_2.b(view, view.getWidth() / 2);
		a_2.c(view, view.getHeight() / 2);
		a_2.e(view, offset * angle);
		a_2.j(view, view.getHeight() * offset);
	}
	
	@Override
	public void animateTransform(View view, int index, int offset, b animator) {
		animator.h(offset * -angle).n(-view.getHeight() * offset);
	}
}
