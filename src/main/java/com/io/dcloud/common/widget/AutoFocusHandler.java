/*
 * Serves as both the autofocus callback and the picture callback of a CameraSurfaceView. When
 * focusing ends, it reports the focus result and takes a picture whatever that result was, then
 * passes the JPEG bytes on. It clears the view's focusing flag when the picture arrives or when
 * takePicture throws.
 */
package com.io.dcloud.common.widget;

import android.hardware.Camera;

/**
 * Shutter: when the focus is done, tells the result and takes the picture.
 */
final class AutoFocusHandler implements Camera.AutoFocusCallback, Camera.PictureCallback {
    final CameraSurfaceView view;

    AutoFocusHandler(CameraSurfaceView view) {
        this.view = view;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (view.callback != null) {
            view.callback.onFocusDone();
            view.callback.onFocusResult(success);
        }
        try {
            camera.takePicture(null, null, this);
        } catch (Exception e) {
            e.printStackTrace();
            view.focusing = false;
            if (view.callback != null) {
                view.callback.onCameraError();
            }
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        view.focusing = false;
        if (view.callback != null) {
            view.callback.onPicture(data);
        }
    }
}
