package com.io.dcloud.common.ui;

import android.view.View;

class HideHintTask implements Runnable {
    private final CameraUI camera;

    HideHintTask(CameraUI cameraUI) {
        camera = cameraUI;
    }

    @Override
    public void run() {
        // Cancels a still-pending CameraUI.FOCUS_HIDE_MSG message posted by ShowIndicatorTask, then
        // shows the focus view unselected.
        if (this.camera.getHandler().hasMessages(CameraUI.FOCUS_HIDE_MSG)) {
            this.camera.getHandler().removeMessages(CameraUI.FOCUS_HIDE_MSG);
        }
        this.camera.focusView.setVisibility(View.VISIBLE);
        this.camera.focusView.setSelected(false);
    }
}
