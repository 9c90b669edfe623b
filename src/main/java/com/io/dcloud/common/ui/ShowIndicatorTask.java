package com.io.dcloud.common.ui;

import android.view.View;

class ShowIndicatorTask implements Runnable {
    final CameraUI camera;
    final boolean selected;

    ShowIndicatorTask(CameraUI cameraUI, boolean selected) {
        camera = cameraUI;
        this.selected = selected;
    }

    @Override
    public void run() {
        this.camera.focusView.setVisibility(View.VISIBLE);
        this.camera.focusView.setSelected(this.selected);
        // Queues the CameraUI.FOCUS_HIDE_MSG message one second later. HideHintTask removes it if it is
        // still pending.
        this.camera.getHandler().sendEmptyMessageDelayed(CameraUI.FOCUS_HIDE_MSG, 1000);
    }
}
