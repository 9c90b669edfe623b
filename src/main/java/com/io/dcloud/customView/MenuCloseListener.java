/*
 * Collapses the floating menu when the full-screen background is tapped. It turns the icon from
 * iconAngle back to 0 over 200 ms and runs animateItem(false, …) on the four entries with the same
 * order, heights and delays as opening. The end of the last entry's animation is handed to
 * MenuCloseAnimationListener.
 */
package com.io.dcloud.customView;

import android.view.View;

import com.io.dcloud.R;
import com.io.dcloud.common.AnimationHelper;

class MenuCloseListener implements View.OnClickListener {
    final MenuOpenListener openListener;

    MenuCloseListener(MenuOpenListener openListener){
        this.openListener = openListener;
    }

    @Override
    public void onClick(View view) {
        //防止背景被连续点击
        openListener.menu.backgroundLayout.setClickable(false);
        AnimationHelper.getInstance().rotateAnimation(
                openListener.menu.backgroundLayout.findViewById(R.id.ivFloatIcon), openListener.menu.iconAngle, 0.0f, 200L);
        openListener.menu.animateItem( false, 1.5f, 100L, openListener.menu.expertLayout, openListener.menu.expertIcon, openListener.menu.expertText );
        openListener.menu.animateItem( false, 3f, 150L, openListener.menu.serviceLayout, openListener.menu.serviceIcon, openListener.menu.serviceText );
        openListener.menu.animateItem( false, 4.5f, 200L, openListener.menu.policyLayout, openListener.menu.policyIcon, openListener.menu.policyText );
        // The listener goes on the entry with the longest delay, 250 ms, so the cleanup is timed
        // from it.
        openListener.menu.animateItem( false, 6f, 250L, openListener.menu.signInLayout, openListener.menu.signInIcon, openListener.menu.signInText )
                .setAnimationListener(new MenuCloseAnimationListener(this));
    }
}
