/*
 * Moves the view to each FloatPoint that PointEvaluator produces during animatePoints, setting its
 * X and Y drawing positions in pixels on every frame.
 */
package com.io.dcloud.common;

import android.view.View;

import com.nineoldandroids.animation.ValueAnimator;

class PositionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final AnimationHelper outer;
    final View view;

    PositionUpdateListener(AnimationHelper outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator built with FloatPoint values, as animatePoints does.
        AnimationHelper.FloatPoint point = (AnimationHelper.FloatPoint) animation.getAnimatedValue();
        view.setX(point.getX());
        view.setY(point.getY());
        view.requestLayout();
    }
}
