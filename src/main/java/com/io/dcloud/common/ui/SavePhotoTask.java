/*
 * Writes captured JPEG bytes to the camera's output path, rotates the saved image when the
 * combined rotation is not zero, and then resets the stored rotation to 0. It then returns the
 * camera screen's result on the UI thread: RESULT_CANCELED if saving fails, or FinishResultTask on
 * success. For a front-facing camera the orientation is turned 180 degrees first.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.graphics.Bitmap;

import com.io.dcloud.common.graphics.SafeBitmaps;
import com.io.dcloud.utils.FileUtils;
import com.io.dcloud.utils.ImageUtils;

import java.io.FileOutputStream;

class SavePhotoTask implements Runnable {
    final CameraUI camera;
    final byte[] jpegData;

    SavePhotoTask(CameraUI cameraUI, byte[] pictureData) {
        camera = cameraUI;
        jpegData = pictureData;
    }

    @Override
    public void run() {
        // 前置摄像头时修正拍摄方向
        if (this.camera.surfaceView.isFrontFacing()) {
            // Changes the CameraUI's field itself, so running this task twice would turn it twice:
            // 270 becomes 90.
            this.camera.orientation = (this.camera.orientation + 180) % 360;
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(this.camera.outputPath);
            outputStream.write(this.jpegData);
            outputStream.close();

            // Combines the file's stored rotation with the device orientation minus 90. For
            // example, stored 90 with orientation 0 gives 0, so nothing is done. Java's % keeps
            // the sign, so stored 0 with orientation 0 gives -90, which is still non-zero and
            // leads to a rotation.
            int rotation = (ImageUtils.readRotation(this.camera.outputPath) + this.camera.orientation - 90) % 360;
            if (rotation != 0) {
                Bitmap bitmap = SafeBitmaps.decodeFile(this.camera.outputPath);
                if (bitmap != null) {
                    Bitmap rotated = ImageUtils.rotate(bitmap, rotation);
                    FileUtils.saveBitmap(rotated, this.camera.outputPath, Bitmap.CompressFormat.JPEG, 100, true);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while writing or rotating ends the screen as cancelled and returns, so
            // the rotation reset and the success path are skipped.
            this.camera.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    camera.setResult(Activity.RESULT_CANCELED);
                    camera.finish();
                }
            });
            return;
        } finally {
            // Runs on both paths; the stream was already closed after the write, so this only
            // matters if the write threw.
            FileUtils.closeQuietly(outputStream);
        }
        // Runs only after a successful save. The stored rotation goes to 0 because any needed rotation is
        // now in the pixels.
        ImageUtils.writeRotation(this.camera.outputPath, 0);
        this.camera.runOnUiThread(new FinishResultTask(this));
    }
}
