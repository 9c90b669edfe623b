package com.io.dcloud.utils;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemeUtils {

    /** The context with the light device-default dialog theme. */
    public static Context wrapContext(Context context) {
        return new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Light_Dialog);
    }
}
