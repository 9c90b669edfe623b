/*
 * Scroll callback for the end-time wheel of PunctualTimeWheelDialog; only the end of a scroll
 * acts, re-highlighting the centred text through the dialog's endAdapter.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class PunctualEndScrollListener implements WheelScrollListener {
    final PunctualTimeWheelDialog owner;

    PunctualEndScrollListener(PunctualTimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Nothing happens when the wheel starts moving.
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred end time once scrolling settles; endTime changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.endAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endAdapter);
    }
}
