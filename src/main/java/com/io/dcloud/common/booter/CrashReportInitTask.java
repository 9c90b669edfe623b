/*
 * Runs the shared manager setup, then starts crash reporting with the application context.
 */
package com.io.dcloud.common.booter;

import com.tencent.bugly.crashreport.CrashReport;

final class CrashReportInitTask implements Runnable {

    @Override
    public void run() {
        AppBooter.initManagers();
        CrashReport.initCrashReport(App.getAppContext(),"YOUR_BUGLY_APP_ID",true);
    }

}
