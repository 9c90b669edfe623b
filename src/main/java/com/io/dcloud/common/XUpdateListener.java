/*
 * Applies each float frame from animateX to the view's X position, so the view slides horizontally
 * between the start and end pixel values.
 */
package com.io.dcloud.common;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

class XUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final AnimationHelper outer;
    final View view;

    XUpdateListener(AnimationHelper outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires a float animator such as ValueAnimator.ofFloat.
        float x = (Float) animation.getAnimatedValue();
        view.setX(x);
        view.requestLayout(); //重新布局
    }
}
