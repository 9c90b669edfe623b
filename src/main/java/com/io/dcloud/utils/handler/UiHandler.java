/*
 * Runs runnables after a delay on the main thread, through one shared handler bound to the main
 * looper.
 */
package com.io.dcloud.utils.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts work to the main thread.
 */
public class UiHandler {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }
}
