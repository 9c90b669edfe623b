/*
 * Maps the picker choice. Item 0 starts the camera with the caller's file path and code 32765,
 * matching the camera case in handlePhotoResult. Any other item starts the gallery with argument
 * 1.
 */
package com.io.dcloud.manager;

import android.app.Activity;
import android.content.DialogInterface;

import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.common.ui.CameraUI;

// 拍照/相册选择对话框回调
final class PhotoPickerDialogListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final String picFilePath;

    PhotoPickerDialogListener(Activity activity, String picFilePath) {
        this.activity = activity;
        this.picFilePath = picFilePath;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            CameraUI.start4(activity, picFilePath, 32765);
        } else {
            GalleryUI.start(activity, 1);
        }
    }
}
