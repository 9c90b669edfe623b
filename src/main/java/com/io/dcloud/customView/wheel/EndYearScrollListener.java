package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelScrollListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndYearScrollListener implements WheelScrollListener {
    final TimeYearMonthDialog owner;

    EndYearScrollListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
    }

    /**
     * Once scrolling settles, re-highlights the centred end year. Nothing is stored here;
     * endYear changes only on change events.
     */
    @Override
    public void onScrollingFinished(WheelView wheel) {
        String value = (String) owner.endYearAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endYearAdapter);
    }
}
