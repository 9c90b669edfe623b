// Stand-in for the Bugly crash report SDK: crash reports are not sent anywhere, so init is a no-op.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
