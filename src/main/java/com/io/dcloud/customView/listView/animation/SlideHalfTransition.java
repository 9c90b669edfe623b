package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.a.c.a_2;
import com.a.c.b;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：slide by half the item height
 */

public class SlideHalfTransition implements JazzyItemAnimator {

    @Override
    public void setupTransform(View view, int index, int offset) {
        // Integer division runs before the multiply, so a 101-high item gives 50*offset.
        // animateTransform passes the negation.
        a_2.j(view, view.getHeight() / 2 * offset);
    }

    @Override
    public void animateTransform(View view, int index, int offset, b animator) {
        animator.n(-view.getHeight() / 2 * offset);
    }
}
