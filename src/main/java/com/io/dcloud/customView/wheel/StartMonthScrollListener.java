package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartMonthScrollListener implements WheelScrollListener {
    final TimeYearMonthDialog owner;

    StartMonthScrollListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Once scrolling settles, re-highlights the centred start month. Nothing is stored
     * here; startMonth changes only on change events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.startMonthAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.startMonthAdapter);
    }
}
