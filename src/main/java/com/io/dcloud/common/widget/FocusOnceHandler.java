/*
 * Passes an auto-focus result on to the view's callback, when one is set; the camera argument is
 * not used.
 */
package com.io.dcloud.common.widget;

import android.hardware.Camera;

/**
 * Touch focus: tells the focus result.
 */
final class FocusOnceHandler implements Camera.AutoFocusCallback {
    final CameraSurfaceView view;

    FocusOnceHandler(CameraSurfaceView view) {
        this.view = view;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (view.callback != null) {
            view.callback.onFocusResult(success);
        }
    }
}
