/*
 * Scroll callback for the start-time wheel of PunctualTimeWheelDialog; only the end of a scroll
 * acts, re-highlighting the centred text through the dialog's startAdapter.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class PunctualStartScrollListener implements WheelScrollListener {
    final PunctualTimeWheelDialog owner;

    PunctualStartScrollListener(PunctualTimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Nothing happens when the wheel starts moving.
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred start time once scrolling settles; startTime changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.startAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.startAdapter);
    }
}
