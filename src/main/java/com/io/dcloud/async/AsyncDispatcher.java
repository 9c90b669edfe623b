/*
 * Hands runnables to one shared background worker, which runs them in post order.
 */
package com.io.dcloud.async;

public class AsyncDispatcher {
    private static TaskExecutor executor = new TaskExecutor("helth");

    public static void post(final Runnable r) {
        executor.enqueue(r);
    }
}
