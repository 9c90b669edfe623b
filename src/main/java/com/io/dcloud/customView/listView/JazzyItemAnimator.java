package com.io.dcloud.customView.listView;

import android.view.View;

/**
 *进行Item动画时的参数设置
 * 
 */
public interface JazzyItemAnimator {
	    /**
         * Set initial position for every list view item before animations are started
         * @param position
         * @param scrollDirection  1 - to bottom , -1 - to top
         */
        void setupTransform( View item, int position, int scrollDirection);
        /**
         * New position of item in animated transform
         * @param position
         * @param scrollDirection  1 - to bottom , -1 - to top
         */
        void animateTransform(View item, int position, int scrollDirection, com.nineoldandroids.view.ViewPropertyAnimator viewPropertyAnimator );
}
