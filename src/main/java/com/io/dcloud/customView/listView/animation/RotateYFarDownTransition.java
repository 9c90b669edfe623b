/*
 * Turns an item about its X axis through its centre while shifting it two heights up or down, then
 * animates both back in relative steps. Because rotationXBy and translationYBy add to the current
 * values, they return the item to 0 only if it still holds setupTransform's values when the
 * animation starts.
 */
package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

public class RotateYFarDownTransition implements JazzyItemAnimator {

    private static final int angle = 135;

    @Override
    public void setupTransform(View view, int position, int scrollDirection) {
        // Integer division, so a 201-wide item pivots at 100.
        ViewHelper.setPivotX(view, view.getWidth() / 2);
        ViewHelper.setPivotY(view, view.getHeight() / 2);
        ViewHelper.setRotationX(view, scrollDirection * angle);
        // These are the same values as RotateYFarTransition with the signs swapped, e.g. 135 and
        // -400 for a 200-high item at scrollDirection 1.
        ViewHelper.setTranslationY(view, -2 * view.getHeight() * scrollDirection);
    }

    @Override
    public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
        // For a 200-high item at scrollDirection 1 this adds -135 and 400, taking 135 and -400
        // back to 0 for both.
        animator.rotationXBy(scrollDirection * -angle).translationYBy(2 * view.getHeight() * scrollDirection);
    }
}
