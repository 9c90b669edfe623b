/*
 * Change callback for the end-time wheel of PunctualTimeWheelDialog; it calls the dialog's
 * highlightSelected with endAdapter and sets its endTime field directly.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class PunctualEndChangedListener implements WheelChangedListener {
    final PunctualTimeWheelDialog owner;

    PunctualEndChangedListener(PunctualTimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred end time and stores its text in endTime.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Text is read for the wheel's current item; oldValue and newValue go unused.
        String value = (String) owner.endAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endAdapter);
        owner.endTime = value;
    }
}
