/*
 * Scroll listener for a TimeYearMonthDialog's start-year wheel that acts only when a gesture ends,
 * re-highlighting the centred year through the owner.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartYearScrollListener implements WheelScrollListener {
    final TimeYearMonthDialog owner;

    StartYearScrollListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    /**
     * Nothing happens when a gesture starts.
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred start year once scrolling settles; startYear changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Same lookup the change listener makes, by the wheel's current item, but the result is
        // not stored.
        String value = (String) owner.startYearAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.startYearAdapter);
    }
}
