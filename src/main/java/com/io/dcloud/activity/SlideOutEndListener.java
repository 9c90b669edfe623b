/*
 * Runs when the condition panel of ProjectDeclaration has finished unfolding: it records the
 * unfolded state and makes the toggle clickable again.
 */
package com.io.dcloud.activity;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * The condition panel of ProjectDeclaration has unfolded again.
 */
class SlideOutEndListener extends AnimatorListenerAdapter {
    final ProjectDeclaration owner;

    SlideOutEndListener(ProjectDeclaration owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.expanded = true;
        // Only now can the toggle be clicked again, after the animation has ended.
        owner.retractionLayout.setClickable(true);
    }
}
