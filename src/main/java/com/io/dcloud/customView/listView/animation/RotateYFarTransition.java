package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYFarTransition implements JazzyItemAnimator {

    private static final int angle = 135;

    @Override
    public void setupTransform(View view, int index, int offset) {
        a_2.b(view, view.getWidth() / 2);
        a_2.c(view, view.getHeight() / 2);
        a_2.e(view, -angle * offset);
        // Twice the height times offset, e.g. 400 for a 200-high item at offset 1.
        // animateTransform negates this and the 135 angle product.
        a_2.j(view, 2 * view.getHeight() * offset);
    }

    @Override
    public void animateTransform(View view, int index, int offset, b animator) {
        animator.h(angle * offset).n(-2 * view.getHeight() * offset);
    }
}
