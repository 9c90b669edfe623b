/*
 * Handles the version check result. On success, if the installed version code is nonzero and lower
 * than the server's version_no, it stores that version on AppUpdater and shows the update dialog.
 */
package com.io.dcloud.manager;

import android.content.Context;

import com.api.pluginv2.appversion.AppversionItemModel;

// 版本检查回调
final class AppVersionCallback implements AppUpdater.UpdateCallback {
    final Context context;

    AppVersionCallback(Context context) { this.context = context; }

    @Override
    public void onCheckResult(boolean success, AppversionItemModel latestVersion) {
        if (success) {
            int local = AppUpdater.getVersionCode();
            // A local code of 0 ends the check here, so no dialog appears even if the server
            // reports a version.
            if (local == 0) return;
            if (latestVersion != null && local < latestVersion.version_no) {
                AppUpdater.latestVersion = latestVersion;
                AppUpdater.showUpdateDialog(context, latestVersion);
            }
        }
    }
}
