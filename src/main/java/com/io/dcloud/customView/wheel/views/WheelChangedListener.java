package com.io.dcloud.customView.wheel.views;

/**
 * Told when the centred item of a wheel changes.
 */
public interface WheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
