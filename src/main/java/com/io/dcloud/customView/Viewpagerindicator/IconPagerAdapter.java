package com.io.dcloud.customView.Viewpagerindicator;

/**
 * Provides an icon for each page.
 */
public interface IconPagerAdapter {
    /**
     * Get icon representing the page at <code>index</code>
     */
    int getIconResId(int index);

    /**
     * Return the number of pages to display
     */
    int getCount();
}
