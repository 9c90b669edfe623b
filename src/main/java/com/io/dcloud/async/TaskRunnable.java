/*
 * Delivers a finished BackgroundTask's stored result to its onResult callback.
 */
package com.io.dcloud.async;

class TaskRunnable implements Runnable {
    final BackgroundTask task;
    TaskRunnable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.onResult(task.result);
    }
}
