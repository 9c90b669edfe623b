package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：simple fade transition
 */

public class FadeTransition implements JazzyItemAnimator {

    private static final int count = 5;

    @Override
    public void setupTransform(View view, int position, int scrollDirection) {
        // Position and scrollDirection are ignored, so every item starts at 0 and is handed 1 and 3000L in
        // animateTransform.
        ViewHelper.setAlpha(view, 0);
    }

    @Override
    public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
        animator.setDuration(3000L);
        animator.alpha(1);
    }
}
