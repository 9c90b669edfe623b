package com.io.dcloud.customView.listView.animation;

import android.view.View;

import com.nineoldandroids.view.ViewPropertyAnimator;
import com.io.dcloud.customView.listView.JazzyItemAnimator;

/**
 * 备注：Turn off transition
 */

public class NoneTransition implements JazzyItemAnimator {

    /**
     * Both callbacks are empty, so position and scrollDirection never affect the item.
     */
    public NoneTransition() {}

    @Override
    public void setupTransform(View view, int position, int scrollDirection) {}

    @Override
    public void animateTransform(View view, int position, int scrollDirection, ViewPropertyAnimator animator) {}

}
