package com.io.dcloud.customView.wheel.views;

/**
 * Told when the user starts and stops scrolling a wheel.
 */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
