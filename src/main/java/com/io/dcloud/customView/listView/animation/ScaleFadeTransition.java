package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：scale up from small to normal
 */

public class ScaleFadeTransition implements JazzyItemAnimator {

    private static final float scale = .7f;

    @Override
    public void setupTransform(View view, int index, int offset) {
        a_2.b(view, view.getWidth() / 2);
        a_2.c(view, view.getHeight() / 2);
        a_2.g(view, scale);
        a_2.h(view, scale);
        // Integer division runs first, so a 101-high item gives 50*offset. animateTransform passes
        // the negation.
        a_2.j(view,view.getHeight()/2*offset);
        // 127 is about half of the 255 passed in animateTransform. Both scale values go from 0.7
        // back to 1.
        a_2.a(view,127.0f);
    }

    @Override
    public void animateTransform(View view, int index, int offset, b animator) {
        animator.n(-view.getHeight() / 2 * offset).o(1).q(1).s(255);
    }
}
