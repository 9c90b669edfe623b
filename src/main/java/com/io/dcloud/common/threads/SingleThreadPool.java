/*
 * Holds one lazily created single-thread executor, so tasks submitted through execute run one at a
 * time in submission order. Null tasks are skipped.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 单线程池，按照任务提交顺序依次执行任务的线程池类型
 * 一次最多执行一个任务，其余任务将在队列等待
 */
public class SingleThreadPool {

    private static final ThreadFactory threadFactory = new SingleThreadFactory();

    private static ExecutorService executor;
    
    private static Object lock = new Object();

    /**
     * 在当前线程池中异步执行某个用户任务
     */
    static void execute(Runnable task) {
    	if (task != null) {
    		getExecutor().execute(task);
    	}
    }

    /**
     * 获取线程池
     */
    public static ExecutorService getExecutor() {
        if (executor == null) {
        	synchronized (lock) {
        		if (executor == null) {
        			// This executor has an unbounded queue. If a task exception kills the worker,
        			// it starts a replacement thread, so later tasks still run.
        			executor = Executors.newSingleThreadExecutor(threadFactory);
        		}
        	}
        }
        return executor;
    }
}
