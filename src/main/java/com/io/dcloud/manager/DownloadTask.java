/*
 * Runnable that calls ApkDownloader.downloadFile with the context and URL held by the click
 * listener that created it.
 */
package com.io.dcloud.manager;

class DownloadTask implements Runnable {
    final DownloadClickListener clickListener;

    DownloadTask(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        ApkDownloader.downloadFile(this.clickListener.context, this.clickListener.url);
    }
}
