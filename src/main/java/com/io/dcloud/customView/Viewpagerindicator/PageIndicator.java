package com.io.dcloud.customView.Viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * An indicator bound to a ViewPager that shows the current page.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     * 
     * @param view
     */
    public void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager.
     * 
     * @param view
     * @param initialPosition
     */
    public void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set the current page.
     * 
     * @param item
     */
    public void setCurrentItem(int item);

    /**
     * Set a page change listener.
     * 
     * @param listener
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * Notify the indicator that its data has changed.
     */
    public void notifyDataSetChanged();

}
