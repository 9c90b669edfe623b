/*
 * Keeps the DictTabPanel nav highlight in step when the user swipes between pages.
 */
package com.io.dcloud.common.ui;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    private final DictTabPanel tabPanel;

    TabPageChangeListener(DictTabPanel dictTabPanel) {
        tabPanel = dictTabPanel;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stores the page and then moves the nav highlight, so a swipe gives the same highlight as
        // tapping the nav item.
        this.tabPanel.currentPage = position;
        this.tabPanel.navAdapter.setSelectedPosition(this.tabPanel.currentPage);
        this.tabPanel.navAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
