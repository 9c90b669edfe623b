package com.io.dcloud.common.ui;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.api.core.LogUtil;
import com.io.dcloud.Fragment.SlideFragments.UserCenterRightFragment;

/**
 * Registered in initDrawerLayout; only the single-View a callback does work, the others are empty.
 */
final class DrawerOpenListener implements DrawerLayout.f {
    final Activity activity;

    DrawerOpenListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(int newState) {
    }

    @Override
    public void a(View drawerView, float slideOffset) {

    }

    @Override
    public void a(View drawerView) {
        LogUtil.d("qr", "UserCenterRightFragment onDrawerOpened");
        // User info and unread counts are bound again on every call, not only the first.
        UserCenterRightFragment.bindUserInfo(UserCenterHelper.drawerLayout, activity);
        UserCenterRightFragment.bindUnreadCounts(UserCenterHelper.drawerLayout);

    }

    @Override
    public void b(View drawerView) {

    }
}
