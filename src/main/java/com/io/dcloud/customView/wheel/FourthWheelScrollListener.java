package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class FourthWheelScrollListener implements WheelScrollListener {
    final TimeYearMonthDialog owner;

    FourthWheelScrollListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Once scrolling settles, re-highlights the centred fourth-wheel entry. Nothing is stored
     * here; endMonth changes only on change events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.endMonthAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endMonthAdapter);
    }
}
