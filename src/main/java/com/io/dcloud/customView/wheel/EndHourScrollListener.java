package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndHourScrollListener implements WheelScrollListener {
    final TimeWheelDialog owner;

    EndHourScrollListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred end hour once scrolling settles; endHour changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.endHourAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endHourAdapter);
    }
}
