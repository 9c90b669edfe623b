package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartHourScrollListener implements WheelScrollListener {
    final TimeWheelDialog owner;

    StartHourScrollListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred start hour once scrolling settles; startHour changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.hourAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.hourAdapter);
    }
}
