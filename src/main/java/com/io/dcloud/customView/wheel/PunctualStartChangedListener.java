/*
 * Change callback for the start-time wheel of PunctualTimeWheelDialog; it calls the dialog's
 * highlightSelected with startAdapter and sets its startTime field directly.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class PunctualStartChangedListener implements WheelChangedListener {
    final PunctualTimeWheelDialog owner;

    PunctualStartChangedListener(PunctualTimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred start time and stores its text in startTime.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Text is read for the wheel's current item; oldValue and newValue go unused.
        String value = (String) owner.startAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.startAdapter);
        owner.startTime = value;
    }
}
