/*
 * Handles the cancel button: it closes the shared download dialog and clears the flag, so a
 * running download stops after its current chunk.
 */
package com.io.dcloud.manager;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        ApkDownloader.dialog.cancel();
        ApkDownloader.downloading = false;
    }
}
