/*
 * Keeps HomeUI in step with the user-center drawer. Sliding redraws the side banner from the slide
 * offset, opening rebinds the unread counts, and closing restores the banner when the home tab is
 * current.
 */
package com.io.dcloud.home;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.api.core.LogUtil;
import com.io.dcloud.Fragment.SlideFragments.UserCenterRightFragment;

final class DrawerStateListener implements DrawerLayout.DrawerListener {
	@Override
	public void onDrawerStateChanged(int newState) {
	}

	@Override
	public void onDrawerSlide(View view, float slideOffset) {
		// Stored on HomeUI first; the banner update is then given the stored value.
		HomeUI.slideOffset = slideOffset;
		HomeUI.updateSideBanner(HomeUI.slideOffset);
	}

	@Override
	public void onDrawerOpened(View drawerView) {
		LogUtil.d("qr", "UserCenterRightFragment onDrawerOpened");
		// Counts are rebound on every open, so they reflect the state at the moment the drawer
		// opened.
		UserCenterRightFragment.bindUnreadCounts(HomeUI.userCenterDrawer);
	}

	@Override
	public void onDrawerClosed(View drawerView) {
		// The side banner returns on close only when the home tab is current.
		if (FrameworkUI.currentTab == FrameworkUI.TAB_HOME) {
			HomeUI.showSideBanner();
		}
	}
}
