/*
 * Dialog button handler whose click adds nothing to what the dialog itself does when pressed.
 */
package com.io.dcloud.activity;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final ZhuChangDetailUI owner;

    EmptyDialogClickListener(ZhuChangDetailUI owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
