package com.io.dcloud.customView;

import android.view.animation.Animation;

/**
 * Lets the background take the closing tap again once the menu has opened; MenuCloseListener
 * turns its clicks off while the menu closes.
 */
class MenuOpenAnimationListener implements Animation.AnimationListener {
    final MenuOpenListener openListener;

    MenuOpenAnimationListener(MenuOpenListener openListener){
        this.openListener = openListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        openListener.menu.backgroundLayout.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
