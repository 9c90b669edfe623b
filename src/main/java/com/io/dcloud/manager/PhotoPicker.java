/*
 * Lets the user take or choose a photo and then crops it. showPhotoPickerDialog offers the camera
 * or the gallery, and its listener starts the chosen screen. The host activity must forward
 * onActivityResult to handlePhotoResult, which starts a crop written to the caller's file path.
 * scaleBitmap separately resizes a bitmap to exact dimensions.
 */
package com.io.dcloud.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.io.dcloud.R;
import com.io.dcloud.common.gallery.GalleryUI;
import com.io.dcloud.common.widget.AlertDialogEx;
import com.io.dcloud.common.widget.crop.CropBuilder;

import java.io.File;
import java.util.List;

/**
 * 图片选择工具
 */
public class PhotoPicker {

    /**
     * 显示拍照/相册选择对话框
     *
     * @param activity    Android 上下文
     * @param picFilePath 照片保存路径
     */
    public static void showPhotoPickerDialog(final Activity activity,
                                              final String picFilePath) {
        // Index 0 is the camera and index 1 the gallery, and PhotoPickerDialogListener relies on
        // this order.
        String[] items = new String[]{
                activity.getString(R.string.common_picture_from_camera),
                activity.getString(R.string.common_picture_from_gallery)};
        AlertDialogEx.Builder builder = new AlertDialogEx.Builder(activity);
        builder.setTitle(R.string.common_please_select);
        // picFilePath is where the camera writes, so handlePhotoResult must later receive the same
        // path as filePath for the camera case.
        builder.setItems(items, new PhotoPickerDialogListener(activity, picFilePath));
        AlertDialog dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 处理图片选择结果
     * <p>
     * 使用方法：重写 onActivityResult() 方法，并调用本静态方法
     * <p>
     * 20066 -----------> 选择本机图片<br>
     * 32765 -----------> 使用相机
     *
     * @param activity    Android 上下文
     * @param requestCode 请求码，20066=相册，32765=相机
     * @param resultCode  结果码，0=取消
     * @param data        Intent 里携带的数据
     * @param cropWidth   裁剪宽
     * @param cropHeight  裁剪高
     * @param filePath    文件路径
     */
    public static void handlePhotoResult(Activity activity,
                                          int requestCode,
                                          int resultCode,
                                          Intent data,
                                          int cropWidth,
                                          int cropHeight,
                                          String filePath) {
        switch (requestCode) {
            case GalleryUI.REQUEST_PICK:
                if (resultCode == Activity.RESULT_CANCELED) break;
                // A null Intent on a successful result ends without cropping.
                if (data != null) {
                    // 获取选择的图片路径
                    List<String> photoPathList = data.getExtras()
                            .getStringArrayList("MutipleGalleryActivity_Path_List");
                    String path = null;
                    if (photoPathList != null && !photoPathList.isEmpty()) {
                        // Only the first picked image is used, even if several were selected.
                        path = photoPathList.get(0);
                        System.out.println("the path is::" + path);

                        Uri sourceUri = Uri.fromFile(new File(path));
                        Uri outPutUri = Uri.fromFile(new File(filePath));

                        System.out.println("the inputUri is::" + sourceUri.toString());
                        System.out.println("the outputUri is::" + outPutUri.toString());

                        // 启动裁剪
                        if (cropWidth != -1 && cropHeight != -1) {
                            // Runs only when neither crop size is -1, so passing -1 skips the crop
                            // for gallery picks, while the camera case has no such check. Gallery
                            // crops pass 16 and 9 to aspect, so cropWidth and cropHeight only cap
                            // the size here.
                            new CropBuilder(sourceUri)
                                    .output(outPutUri)
                                    .maxSize(cropWidth, cropHeight)
                                    .aspect(16, 9)
                                    .start(activity);
                        }
                    }
                }
                break;

            case 32765:
                if (resultCode == Activity.RESULT_CANCELED) break;
                // The camera case crops filePath in place and uses cropWidth by cropHeight as both
                // the size cap and the aspect, so 640 and 360 give a 16:9 crop of at most 640 by
                // 360.
                File file = new File(filePath);
                Uri uri = Uri.fromFile(file);
                new CropBuilder(uri)
                        .output(uri)
                        .maxSize(cropWidth, cropHeight)
                        .aspect(cropWidth, cropHeight)
                        .start(activity);
                break;

            default:
                break;
        }
    }

    /**
     * 缩放 Bitmap
     *
     * @param bitmap    原图
     * @param newWidth  新宽度
     * @param newHeight 新高度
     * @return 缩放后的 Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Each factor is target over source, e.g. 200x100 scaled to 100x100 gives 0.5 horizontally
        // and 1.0 vertically, so the aspect ratio is not preserved.
        float scaleWidth = ((float) newWidth / width);
        float scaleHeight = ((float) newHeight / height);
        matrix.postScale(scaleWidth, scaleHeight);// 长和宽放大缩小的比例
        // Applies the matrix to the whole source area with filtering enabled.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
