package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYFarDownTransition implements JazzyItemAnimator {

    private static final int angle = 135;

    @Override
    public void setupTransform(View view, int index, int offset) {
        ViewHelper.setPivotX(view, view.getWidth() / 2);
        ViewHelper.setPivotY(view, view.getHeight() / 2);
        ViewHelper.setRotationX(view, offset * angle);
        // These are the same values as RotateYFarTransition with the signs swapped, e.g. 135 and
        // -400 for a 200-high item at offset 1.
        ViewHelper.setTranslationY(view, -2 * view.getHeight() * offset);
    }

    @Override
    public void animateTransform(View view, int index, int offset, ViewPropertyAnimator animator) {
        animator.rotationXBy(offset * -angle).translationYBy(2 * view.getHeight() * offset);
    }
}
