/*
 * Handles the confirm button: it switches the dialog to its progress view and submits a
 * DownloadTask to the web-request thread pool, keeping network I/O off the UI thread. Every click
 * submits another task.
 */
package com.io.dcloud.manager;

import android.content.Context;
import android.view.View;

import com.io.dcloud.common.threads.ThreadUtils;

final class DownloadClickListener implements View.OnClickListener {
    final Context context;
    final String url;

    DownloadClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        ApkDownloader.dialog.showProgress();
        ThreadUtils.runOnWebRequestThreadPool(new DownloadTask(this));
    }
}
