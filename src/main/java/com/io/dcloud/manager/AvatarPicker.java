/*
 * Lets the user pick a profile picture by camera or gallery, then crops it to a square of at most
 * 480 by 480. showAvatarPickerDialog presents the two choices, and its listener starts the camera
 * or the gallery. The host activity must then pass its activity result to handleAvatarResult,
 * which starts the crop. Both crop paths write to the project logo path from FilePaths.
 */
package com.io.dcloud.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.io.dcloud.R;
import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.common.widget.AlertDialogEx;
import com.io.dcloud.common.widget.crop.CropBuilder;

import java.io.File;
import java.util.List;

/**
 * 头像选择工具
 */
public class AvatarPicker {

    /**
     * 显示头像选择对话框
     *
     * @param activity Android 上下文
     */
    public static void showAvatarPickerDialog(final Activity activity) {
        // Item order matters: index 0 is the camera and index 1 the gallery, as
        // AvatarPickerDialogListener maps them.
        String[] items = new String[]{
                activity.getString(R.string.common_picture_from_camera),
                activity.getString(R.string.common_picture_from_gallery)};
        AlertDialogEx.Builder builder = new AlertDialogEx.Builder(activity);
        builder.setTitle(R.string.common_please_select);
        builder.setItems(items, new AvatarPickerDialogListener(activity));
        AlertDialog dialog = builder.create();
        // Back presses and touches outside dismiss the dialog without starting either source.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 处理头像选择结果
     *
     * @param activity    Android 上下文
     * @param requestCode 请求码，20066=相册，32765=相机
     * @param resultCode  结果码
     * @param data        Intent 携带的数据
     */
    public static void handleAvatarResult(Activity activity,
                                           int requestCode,
                                           int resultCode,
                                           Intent data) {
        String picFilePath;
        // The camera case matches the 32765 that AvatarPickerDialogListener passes to
        // CameraUI.start4, and any other code is ignored.
        switch (requestCode) {
            case GalleryUI.REQUEST_PICK:
                if (resultCode == Activity.RESULT_CANCELED) break;
                if (data != null) {
                    // 获取选择的图片路径
                    List<String> photoPathList = data.getExtras()
                            .getStringArrayList("MutipleGalleryActivity_Path_List");
                    String path = null;
                    if (photoPathList != null && !photoPathList.isEmpty()) {
                        // Only the first selected path is cropped. A null Intent or a missing or
                        // empty path list ends without cropping.
                        path = photoPathList.get(0);

                        Uri sourceUri = Uri.fromFile(new File(path));
                        picFilePath = FilePaths.getProjectLogoPath();
                        Uri outPutUri = Uri.fromFile(new File(picFilePath));

                        // 启动裁剪
                        new CropBuilder(sourceUri)
                                .output(outPutUri)
                                .maxSize(480, 480)
                                .asSquare()
                                .start(activity);
                    }
                }
                break;

            case 32765:
                if (resultCode == Activity.RESULT_CANCELED) break;
                // The logo path handed to the camera is read and then overwritten in place by the
                // crop, since input and output are the same file.
                picFilePath = FilePaths.getProjectLogoPath();
                File file = new File(picFilePath);
                Uri uri = Uri.fromFile(file);
                new CropBuilder(uri)
                        .output(uri)
                        .maxSize(480, 480)
                        .asSquare()
                        .start(activity);
                break;

            default:
                break;
        }
    }
}
