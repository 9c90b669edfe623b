/*
 * Small helpers for screens: a liveness test for an activity, a dp-to-pixel shortcut, tab styling
 * and the text at both ends of a range bar. Several methods only forward to another method.
 */
package com.io.dcloud.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.io.dcloud.customView.SeekBar;

/**
 * Activity state and tab styling helpers.
 */
public class ActivityStateUtils {

    public static boolean isAlive(Activity activity) {
        // A null activity and a finishing activity both count as not alive.
        return activity != null && !activity.isFinishing();
    }

    public static boolean isActivityAlive(Activity activity) {
        return isAlive(activity);
    }

    public static int dip2px(Context context, float dp) {
        // Forwards to DensityUtils.dip2px, which rounds to the nearest pixel.
        return DensityUtils.dip2px(context, dp);
    }

    /** Colours a tab's text and shows its underline only when selected. */
    public static void setTabStyle(Resources resources, TextView text, View underline, int colorId, boolean selected) {
        // The colour is applied whatever the state, so callers pass the colour that matches it.
        // Only the underline depends on selected.
        text.setTextColor(resources.getColor(colorId));
        // INVISIBLE rather than GONE keeps the underline's space, so the tab's size stays the same
        // when it is toggled.
        underline.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public static void setTabHighlight(Resources resources, TextView text, View underline, int colorId, boolean selected) {
        setTabStyle(resources, text, underline, colorId, selected);
    }

    public static void updateRangeText(TextView left, TextView right, SeekBar seekBar) {
        // Shows the bar's current start and end values as plain numbers.
        left.setText(String.valueOf(seekBar.getCurrentStartValue()));
        right.setText(String.valueOf(seekBar.getCurrentEndValue()));
    }
}
