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
     * Once scrolling settles, re-highlights the centred end month. Nothing is stored
     * here; endMonth changes only on change events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.endMonthAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endMonthAdapter);
    }
}
