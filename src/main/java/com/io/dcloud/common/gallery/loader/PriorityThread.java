/*
 * Thread for the viewer pool that sets its own priority to -19 inside run(), because
 * setThreadPriority(int) acts on the calling thread, and then runs the wrapped task.
 */
package com.io.dcloud.common.gallery.loader;

class PriorityThread extends Thread {

    final ViewerThreadFactory factory;

    PriorityThread(ViewerThreadFactory factory, Runnable runnable, String threadName) {
        super(runnable, threadName);
        this.factory = factory;
    }

    @Override
    public void run() {
        // Raise the thread priority before running the task
        android.os.Process.setThreadPriority(-19);
        super.run();
    }

}
