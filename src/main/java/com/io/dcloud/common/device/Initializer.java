/*
 * Caches a context's display metrics in a static field. Each getter reads them through metrics(),
 * which falls back to App's application context when init was never called.
 */
package com.io.dcloud.common.device;

import android.content.Context;
import android.util.DisplayMetrics;

import com.io.dcloud.common.booter.App;

/**
 * Screen metrics of the device, read at start-up (or on first use).
 */
public class Initializer {

    private static DisplayMetrics metrics;

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        if (metrics == null) {
            init(App.getAppContext());
        }
        return metrics;
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int getDensityDpi() {
        return metrics().densityDpi;
    }
}
