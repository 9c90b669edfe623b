/*
 * Tells whether the device runs Android 4.4 (API 19) or later.
 */
package com.io.dcloud.utils;

import android.os.Build;

public class DeviceUtil {

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
