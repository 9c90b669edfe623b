package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：slide by half the item height
 */

public class SlideHalfTransition implements JazzyItemAnimator {

    @Override
    public void setupTransform(View view, int position, int scrollDirection) {
        // Integer division runs before the multiply, so a 101-high item gives 50*scrollDirection.
        // animateTransform passes the negation.
        ViewHelper.setTranslationY(view, view.getHeight() / 2 * scrollDirection);
    }

    @Override
    public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
        animator.translationYBy(-view.getHeight() / 2 * scrollDirection);
    }
}
