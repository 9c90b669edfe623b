/*
 * Wraps android.util.Log behind one static on/off switch, with "dcloud" as the default tag. Most
 * message-only overloads prepend the caller's class and method through prefixWithCaller, while the
 * Throwable overloads pass the message unchanged. When logging is off nothing is written, and the
 * int-returning methods give RESULT_DISABLED.
 */
package com.io.dcloud.common.log;

import android.util.Log;

public class DLog {

    public final static String TAG = "dcloud";
    private final static int RESULT_DISABLED = -1;

    /**
     * 是否打印日志
     */
    private static boolean enabled = true;

    /**
     * A plain static flag: turning it off suppresses every later call until it is turned on again.
     */
    public static void setEnabled(boolean enabled) {
        DLog.enabled = enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int debug(String msg) {
        return enabled ? Log.d(TAG, prefixWithCaller(msg)) : RESULT_DISABLED;
    }

    /**
     * Pass false to log msg as is, without the caller prefix.
     */
    public static int debug(String msg, boolean prefixWithCaller) {
        return enabled ? Log.d(TAG, prefixWithCaller ? prefixWithCaller(msg) : msg) : RESULT_DISABLED;
    }

    public static int error(String msg) {
        return enabled ? Log.e(TAG, prefixWithCaller(msg)) : RESULT_DISABLED;
    }

    public static int error(String msg, boolean prefixWithCaller) {
        return enabled ? Log.e(TAG, prefixWithCaller ? prefixWithCaller(msg) : msg) : RESULT_DISABLED;
    }

    public static int debug(String tag, String msg) {
        return enabled ? Log.d(tag, prefixWithCaller(msg)) : RESULT_DISABLED;
    }

    public static int debug(String tag, String msg, boolean prefixWithCaller) {
        return enabled ? Log.d(tag, prefixWithCaller ? prefixWithCaller(msg) : msg) : RESULT_DISABLED;
    }

    /**
     * Throwable overloads log the message without the caller prefix and append the stack trace.
     */
    public static int debug(String tag, String msg, Throwable tr) {
        return enabled ? Log.d(tag, msg, tr) : RESULT_DISABLED;
    }

    public static int error(String tag, String msg) {
        if (enabled) {
            return Log.e(tag, prefixWithCaller(msg));
        }
        return RESULT_DISABLED;
    }

    public static int error(String tag, String msg, boolean prefixWithCaller) {
        return enabled ? Log.e(tag, prefixWithCaller ? prefixWithCaller(msg) : msg) : RESULT_DISABLED;
    }

    public static int error(String tag, String msg, Throwable tr) {
        return enabled ? Log.e(tag, msg, tr) : RESULT_DISABLED;
    }

    public static int info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, prefixWithCaller(msg));
        }
        return RESULT_DISABLED;
    }

    public static int info(String tag, String msg, Throwable tr) {
        return enabled ? Log.i(tag, msg, tr) : RESULT_DISABLED;
    }

    public static int verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, prefixWithCaller(msg));
        }
        return RESULT_DISABLED;
    }

    public static int verbose(String tag, String msg, Throwable tr) {
        return enabled ? Log.v(tag, msg, tr) : RESULT_DISABLED;
    }

    public static int warn(String tag, String msg) {
        if (enabled) {
            Log.w(tag, prefixWithCaller(msg));
        }
        return RESULT_DISABLED;
    }

    public static int warn(String tag, Throwable tr) {
        return enabled ? Log.w(tag, tr) : RESULT_DISABLED;
    }

    public static int warn(String tag, String msg, Throwable tr) {
        return enabled ? Log.w(tag, msg, tr) : RESULT_DISABLED;
    }

    /**
     * Returns an empty string, not null, while logging is off.
     */
    public static String getStackTraceString(Throwable tr) {
        return enabled ? Log.getStackTraceString(tr) : "";
    }

    private static String prefixWithCaller(String msg) {
        // Index 0 is this method, 1 is the DLog method that called it, and 2 is the code that
        // called DLog. So this names the right caller only when invoked directly from a DLog
        // method. Example: pkg.MainActivity.onResume calling DLog.debug("ready") logs
        // "pkg.MainActivity.onResume(): ready".
        StackTraceElement stackTrace = new Throwable().fillInStackTrace().getStackTrace()[2];
        return stackTrace.getClassName() + "." + stackTrace.getMethodName() + "(): "
                + msg;
    }

}
