package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class SecondWheelScrollListener implements WheelScrollListener {
    final TimeYearMonthDialog owner;

    SecondWheelScrollListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Once scrolling settles, re-highlights the centred second-wheel entry. Nothing is stored
     * here; startMonth changes only on change events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.startMonthAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.startMonthAdapter);
    }
}
