/*
 * Keeps a TimeWheelDialog's startMinute in step with its start-minute wheel, reading each newly
 * centred row's text from minuteAdapter and having the owner highlight it.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartMinuteChangedListener implements WheelChangedListener {
    final TimeWheelDialog owner;

    StartMinuteChangedListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred start minute and stores its text in startMinute.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Uses getCurrentItem rather than newValue; WheelView sets its current item before
        // notifying, so both name the same row.
        String value = (String) owner.minuteAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.minuteAdapter);
        owner.startMinute = value;
    }
}
