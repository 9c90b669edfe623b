/*
 * Change callback for the end-hour wheel of TimeWheelDialog; it calls the dialog's
 * highlightSelected and sets its endHour field directly.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndHourChangedListener implements WheelChangedListener {
    final TimeWheelDialog owner;

    EndHourChangedListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred end hour and stores its text in endHour.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The text comes from the wheel's current item, not from newValue.
        String value = (String) owner.endHourAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endHourAdapter);
        owner.endHour = value;
    }
}
