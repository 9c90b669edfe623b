/*
 * Re-enables the CameraUI's switch and shutter buttons when run.
 */
package com.io.dcloud.common.ui;

class EnableButtonsTask implements Runnable {
    final CameraUI camera;

    EnableButtonsTask(CameraUI cameraUI) {
        camera = cameraUI;

    }

    @Override
    public void run() {
        this.camera.switchButton.setEnabled(true);
        this.camera.shutterButton.setEnabled(true);
    }
}
