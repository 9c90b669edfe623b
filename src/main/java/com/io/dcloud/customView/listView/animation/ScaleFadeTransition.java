package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：scale up from small to normal
 */

public class ScaleFadeTransition implements JazzyItemAnimator {

    private static final float scale = .7f;

    @Override
    public void setupTransform(View view, int position, int scrollDirection) {
        ViewHelper.setPivotX(view, view.getWidth() / 2);
        ViewHelper.setPivotY(view, view.getHeight() / 2);
        ViewHelper.setScaleX(view, scale);
        ViewHelper.setScaleY(view, scale);
        // Integer division runs first, so a 101-high item gives 50*scrollDirection. animateTransform passes
        // the negation.
        ViewHelper.setTranslationY(view,view.getHeight()/2*scrollDirection);
        // 0.5 is half of the 1 passed in animateTransform. Both scale values go from 0.7
        // back to 1.
        ViewHelper.setAlpha(view,0.5f);
    }

    @Override
    public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {
        animator.translationYBy(-view.getHeight() / 2 * scrollDirection).scaleX(1).scaleY(1).alpha(1);
    }
}
