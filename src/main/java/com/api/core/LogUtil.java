/*
 * Wraps Android's Log behind one shared static level byte that decides whether anything is
 * written. log, logE and debug write whenever the level is anything but LOG_LEVEL_NOLOG. d, e and
 * i write only when the level equals their own constant or LOG_LEVEL_RESRVERD. Because the level
 * is static, setPwpLogLevel changes the behaviour for every caller at once.
 */
package com.api.core;

import android.util.Log;

public class LogUtil {

    public static final byte LOG_LEVEL_NOLOG = ((byte)-1);

    public static final byte LOG_LEVEL_FATAL = (byte) 0; //致命级别
    public static final byte LOG_LEVEL_ERROR = (byte) 1; //错误级别
    public static final byte LOG_LEVEL_WARNING = (byte) 2;//警告级别
    public static final byte LOG_LEVEL_INFO = (byte) 3;//信息级别
    public static final byte LOG_LEVEL_DEBUG = (byte) 4;//调试级别
    public static final byte LOG_LEVEL_VERBOSE = (byte) 5;//详细级别
    public static final byte LOG_LEVEL_RESRVERD = (byte) 6;//保留级别
    /**
     * Starts at DEBUG, so with no setup the d and debug calls print while e and i stay silent.
     */
    private static byte ms_iLogLevel = LOG_LEVEL_DEBUG;

    public static void log(String tag, String msg) {
        if (ms_iLogLevel != LOG_LEVEL_NOLOG)
            Log.d(tag, msg);
    }

    public static void logE(String tag, String msg) {
        if (ms_iLogLevel != LOG_LEVEL_NOLOG)
            Log.e(tag, msg);
    }

    public static void d(Object tag, Object... message) {
        // The level is tested for equality, not as a threshold. && binds before ||, so a null tag
        // always returns, and otherwise only DEBUG or RESRVERD lets d through. At the default
        // DEBUG level, d prints but e and i both return.
        if (tag == null || ms_iLogLevel != LOG_LEVEL_RESRVERD && ms_iLogLevel != LOG_LEVEL_DEBUG)
            return;
        StringBuffer buffer = new StringBuffer();
        for (Object msg : message) {
            buffer.append(msg);
        }
        Log.d(tag.toString(), buffer.toString());
    }

    public static void e(Object tag, Object... message) {
        if (tag == null || ms_iLogLevel != LOG_LEVEL_RESRVERD && ms_iLogLevel != LOG_LEVEL_ERROR)
            return;
        StringBuffer buffer = new StringBuffer();
        for (Object msg : message) {
            buffer.append(msg);
        }
        Log.e(tag.toString(), buffer.toString());
    }

    /**
     * Joins all arguments with no separator under a fixed tag: debug("id=", 5) logs "id=5", and a
     * null argument appears as "null".
     */
    public static void debug(Object... input) {
        if (ms_iLogLevel != LOG_LEVEL_NOLOG) {
            StringBuffer buffer = new StringBuffer();
            for (Object msg : input) {
                buffer.append(msg);
            }
            Log.d("pwp_debug", buffer.toString());
        }
    }

    public static void i(Object tag, Object... message) {
        if (tag == null || ms_iLogLevel != LOG_LEVEL_RESRVERD && ms_iLogLevel != LOG_LEVEL_INFO)
            return;
        StringBuffer buffer = new StringBuffer();
        for (Object msg : message) {
            buffer.append(msg);
        }
        Log.i(tag.toString(), buffer.toString());
    }


    public static byte getPwpLogLevel() {
        return ms_iLogLevel;
    }

    /**
     * The check is on the new level, so the change is announced for every level except NOLOG, and
     * the announcement is written before the value is stored.
     */
    public static void setPwpLogLevel(byte iLogLevel) {
        if (iLogLevel != LOG_LEVEL_NOLOG)
            Log.d("pwp_debug", "Level = " + iLogLevel);
        ms_iLogLevel = iLogLevel;
    }
}
