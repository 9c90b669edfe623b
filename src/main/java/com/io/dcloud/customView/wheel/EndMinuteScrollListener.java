/*
 * Scroll callback for the end-minute wheel of TimeWheelDialog; only the end of a scroll acts,
 * re-highlighting the centred text through the dialog's endMinuteAdapter.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndMinuteScrollListener implements WheelScrollListener {
    final TimeWheelDialog owner;

    EndMinuteScrollListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Nothing happens when the wheel starts moving.
     */
    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred end minute once scrolling settles; endMinute changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.endMinuteAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endMinuteAdapter);
    }
}
