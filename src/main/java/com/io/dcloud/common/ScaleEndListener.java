/*
 * Second half of AnimationHelper.scaleAnimation: when the first half ends, onAnimationEnd starts a
 * new scale from the stored factor back to 1 around the view's centre over half the stored
 * duration, so the view grows or shrinks and returns. The start and repeat callbacks do nothing.
 */
package com.io.dcloud.common;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

class ScaleEndListener implements Animation.AnimationListener {

    final AnimationHelper outer;
    final float scale;
    final long duration;
    final View view;

    ScaleEndListener(AnimationHelper outer, float scale, long duration, View view) {
        this.outer = outer;
        this.scale = scale;
        this.duration = duration;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        AnimationSet set = new AnimationSet(true);
        ScaleAnimation sa = new ScaleAnimation(
                scale, 1f, scale, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        // Same duration / 2 as the first half, e.g. 600 gives 300 ms each way.
        sa.setDuration(duration / 2);
        set.addAnimation(sa);
        view.startAnimation(set);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
