/*
 * Download button handler for the update dialog. When there is enough space, it switches the
 * dialog to show progress and runs DownloadTask2 on the web request pool, which calls
 * AppUpdater.downloadApk with the stored model.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.api.pluginv2.appversion.AppversionItemModel;
import com.io.dcloud.common.threads.ThreadUtils;
import com.io.dcloud.common.widget.UpdateDialog;
import com.io.dcloud.utils.FileUtils;

final class DownloadClickListener2 implements View.OnClickListener {
    final long fileSize;
    final Context context;
    final UpdateDialog dialog;
    final AppversionItemModel model;

    DownloadClickListener2(long size, Context context, UpdateDialog updateDialog, AppversionItemModel appversionItemModel) {
        fileSize = size;
        this.context = context;
        dialog = updateDialog;
        model = appversionItemModel;
    }

    @Override
    public void onClick(View v) {
        // fileSize comes from the version record, not from the remote header. Without enough
        // space, a toast is shown and no download starts.
        if (!FileUtils.hasEnoughSpace(fileSize)) {
            Toast.makeText(context, "sd卡空间不足", Toast.LENGTH_SHORT).show();
            return;
        }

        dialog.showDownloadProgress();
        ThreadUtils.runOnWebRequestThreadPool(new DownloadTask2(this));
    }
}
