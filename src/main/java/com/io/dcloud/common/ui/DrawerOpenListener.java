/*
 * Drawer listener that, each time the user-center drawer finishes opening, logs the event and
 * refreshes the drawer's user details and unread counts.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.api.core.LogUtil;
import com.io.dcloud.Fragment.SlideFragments.UserCenterRightFragment;

/**
 * Registered in initDrawerLayout; only onDrawerOpened does work, the others are empty.
 */
final class DrawerOpenListener implements DrawerLayout.DrawerListener {
    final Activity activity;

    DrawerOpenListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        LogUtil.d("qr", "UserCenterRightFragment onDrawerOpened");
        // Both binds read views from UserCenterHelper.drawerLayout, which initDrawerLayout sets
        // before registering this listener, so it is non-null here.
        UserCenterRightFragment.bindUserInfo(UserCenterHelper.drawerLayout, activity);
        UserCenterRightFragment.bindUnreadCounts(UserCenterHelper.drawerLayout);

    }

    @Override
    public void onDrawerClosed(View drawerView) {

    }
}
