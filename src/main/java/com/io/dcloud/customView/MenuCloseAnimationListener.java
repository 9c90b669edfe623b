/*
 * Finishes closing the floating menu when the collapse animation it is attached to ends: it
 * restores the shared window params to wrapped size at the stored posX, posY and hides the
 * background layout.
 */
package com.io.dcloud.customView;

import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

class MenuCloseAnimationListener implements Animation.AnimationListener {
    final MenuCloseListener closeListener;

    MenuCloseAnimationListener(MenuCloseListener closeListener){
        this.closeListener = closeListener;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The menu is reached through the close listener's open listener, which holds the
        // FloatingNavMenu.
        closeListener.openListener.menu.layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        closeListener.openListener.menu.layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        closeListener.openListener.menu.layoutParams.x = closeListener.openListener.menu.posX;
        closeListener.openListener.menu.layoutParams.y = closeListener.openListener.menu.posY;
        closeListener.openListener.menu.backgroundLayout.setVisibility( View.GONE );
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
