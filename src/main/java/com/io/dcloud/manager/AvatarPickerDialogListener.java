/*
 * Maps the picker choice. Item 0 starts the camera, saving to the project logo path with code
 * 32765, which handleAvatarResult expects. Any other item starts the gallery with argument 1.
 */
package com.io.dcloud.manager;

import android.app.Activity;
import android.content.DialogInterface;

import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.common.ui.CameraUI;

// 头像选择对话框回调
final class AvatarPickerDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;

    AvatarPickerDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            CameraUI.start4(activity, FilePaths.getProjectLogoPath(), 32765);
        } else {
            GalleryUI.start(activity, 1);
        }
    }
}
