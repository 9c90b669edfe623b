package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartMonthChangedListener implements WheelChangedListener {
    final TimeYearMonthDialog owner;

    StartMonthChangedListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred start month and stores its text in startMonth. The text
     * is null if the index is out of range.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) owner.startMonthAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.startMonthAdapter);
        owner.startMonth = value;
    }
}
