package com.io.dcloud.manager;

/**
 * Starts the app's start-up work (dictionary, service and banner caches, then crash reports) off
 * the main thread.
 */
public class ProcessManager {

    private static ProcessManager instance = null;

    private ProcessManager() {}

    public static synchronized ProcessManager getInstance() {
        if (instance == null) {
            instance = new ProcessManager();
        }
        return instance;
    }

    public void init() {
        new StartupTask(this).execute();
    }
}
