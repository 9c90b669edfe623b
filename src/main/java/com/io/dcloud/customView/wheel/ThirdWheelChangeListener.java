package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class ThirdWheelChangeListener implements WheelChangedListener {
    final TimeYearMonthDialog owner;

    ThirdWheelChangeListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred third-wheel entry and stores its text in endYear. The text
     * is null if the index is out of range.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) owner.endYearAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endYearAdapter);
        owner.endYear = value;
    }
}
