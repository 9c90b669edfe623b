/*
 * Scroll listener for a TimeWheelDialog's start-minute wheel that acts only when a gesture ends,
 * re-highlighting the centred minute through the owner.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartMinuteScrollListener implements WheelScrollListener {
    final TimeWheelDialog owner;

    StartMinuteScrollListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Nothing happens when a gesture starts.
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred start minute once scrolling settles; startMinute changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        // Same lookup the change listener makes, by the wheel's current item, but the result is
        // not stored.
        String value = (String) owner.minuteAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.minuteAdapter);
    }
}
