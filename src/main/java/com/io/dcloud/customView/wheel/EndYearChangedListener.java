package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndYearChangedListener implements WheelChangedListener {
    final TimeYearMonthDialog owner;

    EndYearChangedListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred end year and stores its text in endYear. The text
     * is null if the index is out of range.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) owner.endYearAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endYearAdapter);
        owner.endYear = value;
    }
}
