package com.io.dcloud.customView.Viewpagerindicator;

import android.view.View;

/**
 * Selects the clicked tab and reports a click on the already selected tab.
 */
class TabClickListener implements View.OnClickListener {
	final TabPageIndicator indicator;

	TabClickListener(TabPageIndicator indicator) {
		this.indicator = indicator;
	}

	@Override
	public void onClick(View view) {
		// Only TabView instances may carry this listener; the cast fails otherwise.
		TabPageIndicator.TabView tabView = (TabPageIndicator.TabView) view;
		final int oldSelected = indicator.viewPager.getCurrentItem();
		final int newSelected = tabView.getIndex();
		indicator.viewPager.setCurrentItem(newSelected);
		// A click whose index equals the value read before setCurrentItem reports onTabReselected.
		if (oldSelected == newSelected && indicator.tabReselectedListener != null) {
			indicator.tabReselectedListener.onTabReselected(newSelected);
		}
	}
}
