/*
 * Copies the ViewPager's selected page into ZhuanJiaTuanUI's static selectedPage and asks the
 * owner to show that day.
 */
package com.io.dcloud.home;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
        final ZhuanJiaTuanUI owner;

        PageChangeListener(ZhuanJiaTuanUI owner) {
                this.owner = owner;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
                // Stored 1-based: page 0 stores 1 and page 2 stores 3, and showDay is given that
                // value.
                ZhuanJiaTuanUI.selectedPage = position + 1;
                owner.showDay(ZhuanJiaTuanUI.selectedPage);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
}
