/*
 * Slides each item in from the left. Setup moves it one full width to the left, and animate
 * targets an absolute translationX of 0.
 */
package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：simple horizontal slide
 */

public class SlideHorizontalTransition implements JazzyItemAnimator {

    @Override
    public void setupTransform(View view, int position, int scrollDirection) {
        // The width is read at setup, so a view that has not been laid out yet (width 0) gets no
        // offset.
        ViewHelper.setTranslationX(view, -view.getWidth());
    }

    @Override
    public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
        animator.translationX(0);
    }
}
