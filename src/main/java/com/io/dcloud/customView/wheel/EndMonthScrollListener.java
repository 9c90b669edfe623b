package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndMonthScrollListener implements WheelScrollListener {
    final TimeYearMonthDialog owner;

    EndMonthScrollListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Re-highlights the centred end month once scrolling settles; endMonth changes only on change
     * events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.endMonthAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endMonthAdapter);
    }
}
