/*
 * Runnable that starts the view's camera preview, skips the call when the camera is null, and
 * reports any exception from startPreview to the view's callback as a camera error.
 */
package com.io.dcloud.common.widget;

/**
 * Starts the camera preview off the main thread.
 */
final class StartPreviewRunnable implements Runnable {
    final CameraSurfaceView view;

    StartPreviewRunnable(CameraSurfaceView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (view.camera != null) {
                view.camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (view.callback != null) {
                view.callback.onCameraError();
            }
        }
    }
}
