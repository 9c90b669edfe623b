package com.io.dcloud.common.ui;

import android.view.View;

class HideHintTask implements Runnable {
    private final CameraUI camera;

    HideHintTask(CameraUI cameraUI) {
        camera = cameraUI;
    }

    @Override
    public void run() {
        // Cancels a still-pending Integer.MAX_VALUE message posted by ShowIndicatorTask, then
        // shows the focus view unselected.
        if (this.camera.getHandler().hasMessages(Integer.MAX_VALUE)) {
            this.camera.getHandler().removeMessages(Integer.MAX_VALUE);
        }
        this.camera.focusView.setVisibility(View.VISIBLE);
        this.camera.focusView.setSelected(false);
    }
}
