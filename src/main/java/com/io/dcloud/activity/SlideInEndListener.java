/*
 * Runs when the condition panel of ProjectDeclaration has finished folding away: it records the
 * folded state and makes the toggle clickable again.
 */
package com.io.dcloud.activity;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

/**
 * The condition panel of ProjectDeclaration has folded away.
 */
class SlideInEndListener extends AnimatorListenerAdapter {
    final ProjectDeclaration owner;

    SlideInEndListener(ProjectDeclaration owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.expanded = false;
        // Only now can the toggle be clicked again, after the animation has ended.
        owner.retractionLayout.setClickable(true);
    }
}
