package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndMonthChangedListener implements WheelChangedListener {
    final TimeYearMonthDialog owner;

    EndMonthChangedListener(TimeYearMonthDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred end month and stores its text in endMonth. The text
     * is null if the index is out of range.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        String value = (String) owner.endMonthAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endMonthAdapter);
        owner.endMonth = value;
    }
}
