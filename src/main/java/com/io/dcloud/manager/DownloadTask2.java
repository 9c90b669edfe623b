/*
 * Runnable that runs AppUpdater.downloadApk for the listener's model off the UI thread.
 */
package com.io.dcloud.manager;

class DownloadTask2 implements Runnable {
    final DownloadClickListener2 owner;

    DownloadTask2(final DownloadClickListener2 downloadClickListener2) {
        owner = downloadClickListener2;
    }

    @Override
    public void run() {
        AppUpdater.downloadApk(owner.model);
    }
}
