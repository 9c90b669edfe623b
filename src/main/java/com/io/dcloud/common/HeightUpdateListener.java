/*
 * Writes each int frame from animateHeight's ValueAnimator into the view's layout height and
 * requests a new layout, so the real size changes during the animation.
 */
package com.io.dcloud.common;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final AnimationHelper outer;
    final View view;

    HeightUpdateListener(AnimationHelper outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View view = this.view;
        // Needs an int animator such as ValueAnimator.ofInt, and the view must already have layout
        // params.
        int value = (Integer) animation.getAnimatedValue();
        view.getLayoutParams().height = value;
        view.requestLayout(); //重新布局
    }
}
