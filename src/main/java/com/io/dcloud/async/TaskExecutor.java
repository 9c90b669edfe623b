/*
 * Single-thread executor: enqueue and execute both add to an unbounded queue that one
 * background-priority worker, started in the constructor, drains in order.
 */
package com.io.dcloud.async;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 任务执行器
 */
public class TaskExecutor implements Executor {
    private LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private WorkerThread worker;

    public TaskExecutor(String name) {
        worker = new WorkerThread(name);
        worker.start();
    }

    public void enqueue(Runnable r) {
        // offer never blocks on this unbounded queue.
        queue.offer(r);
    }

    private Runnable take() {
        try {
            // Blocks until a task arrives; on interruption it returns null, which ends the worker
            // loop.
            return queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void execute(Runnable command) {
        enqueue(command);
    }

    private class WorkerThread extends Thread {

        public WorkerThread(String name) {
            super(name);
        }

        @Override
        public void run() {

            // 设置后台线程调度优先级
            Process
                    .setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            // Tasks run one at a time, so a long task delays every later one.
            while (true) {
                Runnable r = take();
                if (r != null) {
                    r.run();
                } else {
                    break;
                }
            }
        }
    }
}
