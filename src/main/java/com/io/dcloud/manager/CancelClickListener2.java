/*
 * Close button handler for the update dialog: it cancels the dialog and clears
 * AppUpdater.downloading, which stops a running download loop.
 */
package com.io.dcloud.manager;

import android.view.View;

import com.io.dcloud.common.widget.UpdateDialog;

final class CancelClickListener2 implements View.OnClickListener {
    final UpdateDialog dialog;

    CancelClickListener2(UpdateDialog updateDialog) {
        dialog = updateDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
        AppUpdater.downloading = false;
    }
}
