/*
 * Runs delayed and periodic tasks on one lazily created scheduled executor. ThreadUtils reaches it
 * through schedule2 and scheduleAtFixedRate2, both of which skip null tasks.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 延时线程池，延时执行某个用户任务的线程池类型
 */
public class ScheduledThreadPool {

    /**
     * With one thread, a long task delays every other scheduled task. ScheduledThreadFactory also
     * reads this value for thread names.
     */
    static final int POOL_SIZE = 1;// 所有延时执行的任务都放在单一的线程中
   
    /**
     * 线程工厂
     */
    private static final ThreadFactory threadFactory = new ScheduledThreadFactory();

    /**
     * executor，延时加载
     */
    private static ScheduledExecutorService executor;
    
    /**
     * 同步锁，保证初始化时的线程安全
     */
    private static Object lock = new Object();

    /**
     * 在当前线程池中延时执行某个用户任务
     */
    static void schedule2(final Runnable task, long delay, TimeUnit unit) {
    	if (task != null) {
    		// The returned ScheduledFuture is not passed back, so callers get no handle to the
    		// task.
    		getExecutor().schedule(task, delay, unit);
    	}
    }
    /**
     * 周期性异步执行任务
     */
    static void scheduleAtFixedRate2(final Runnable task,
    		long initialDelay, long period, TimeUnit unit) {
    	if (task != null) {
    		// At a fixed rate, a run that overruns its period makes the next run start late
    		// instead of overlapping. An exception thrown by the task stops all later runs.
    		getExecutor().scheduleAtFixedRate(task, initialDelay, period,
    				unit);
    	}
    }

    /**
     * 获取线程池
     */
    public static ScheduledExecutorService getExecutor() {
        if (executor == null) {
        	synchronized (lock) {
        		if (executor == null) {
        			executor = Executors.newScheduledThreadPool(POOL_SIZE,
        					threadFactory);
        		}
        	}
        }
        return executor;
    }
}
