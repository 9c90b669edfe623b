package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：Turn off transition
 */

public class NoneTransition implements JazzyItemAnimator {

    /**
     * Both callbacks are empty, so index and offset never affect the item.
     */
    public NoneTransition() {}

    @Override
    public void setupTransform(View view, int i, int j) {}

    @Override
    public void animateTransform(View view, int i, int j, ViewPropertyAnimator animator) {}

}
