package com.io.dcloud.common.ui;

class FinishResultTask implements Runnable {
    final SavePhotoTask task;

    FinishResultTask(SavePhotoTask savePhotoTask) {
        task = savePhotoTask;
    }

    @Override
    public void run() {
        // Reports result code 10 and closes the screen; run only after the photo is saved.
        this.task.camera.setResult(10);
        this.task.camera.finish();
    }
}
