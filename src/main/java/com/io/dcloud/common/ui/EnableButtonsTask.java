package com.io.dcloud.common.ui;

class EnableButtonsTask implements Runnable {
    final CameraUI panel;

    EnableButtonsTask(CameraUI cameraUI) {
        panel = cameraUI;

    }

    @Override
    public void run() {
        // Touches views, so it must run on the UI thread. Both buttons are re-enabled together.
        this.panel.switchButton.setEnabled(true);
        this.panel.shutterButton.setEnabled(true);
    }
}
