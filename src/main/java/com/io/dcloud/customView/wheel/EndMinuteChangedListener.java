/*
 * Change callback for the end-minute wheel of TimeWheelDialog; it calls the dialog's
 * highlightSelected with endMinuteAdapter and sets its endMinute field directly.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class EndMinuteChangedListener implements WheelChangedListener {
    final TimeWheelDialog owner;

    EndMinuteChangedListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred end minute and stores its text in endMinute.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Text is read for the wheel's current item; oldValue and newValue go unused.
        String value = (String) owner.endMinuteAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.endMinuteAdapter);
        owner.endMinute = value;
    }
}
