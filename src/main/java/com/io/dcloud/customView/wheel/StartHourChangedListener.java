/*
 * Keeps a TimeWheelDialog's startHour in step with its start-hour wheel, reading each newly
 * centred row's text from hourAdapter and having the owner highlight it.
 */
package com.io.dcloud.customView.wheel;

import com.io.dcloud.customView.wheel.views.WheelChangedListener;
import com.io.dcloud.customView.wheel.views.WheelView;

class StartHourChangedListener implements WheelChangedListener {
    final TimeWheelDialog owner;

    StartHourChangedListener(TimeWheelDialog owner) {
        this.owner = owner;
    }

    /**
     * Highlights the newly centred start hour and stores its text in startHour.
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Uses getCurrentItem rather than newValue; WheelView sets its current item before
        // notifying, so both name the same row.
        String value = (String) owner.hourAdapter.getItemText(wheel.getCurrentItem());
        owner.highlightSelected(value, owner.hourAdapter);
        owner.startHour = value;
    }
}
