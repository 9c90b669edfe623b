package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartYearChangedListener implements WheelChangedListener {
    final TimeYearMonthDialog owner;

    StartYearChangedListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred start year and stores its text in startYear. The text
     * is null if the index is out of range.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) owner.startYearAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.startYearAdapter);
        owner.startYear = value;
    }
}
