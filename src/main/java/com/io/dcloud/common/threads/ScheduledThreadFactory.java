/*
 * Creates threads named "ScheduledThreadPool(1 ScheduledThreadPool) Thread #n", where n comes from
 * an atomic counter starting at 1. The size in the name is read from
 * ScheduledThreadPool.POOL_SIZE, so it follows that constant.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 延时线程池使用的线程工厂
 */
final class ScheduledThreadFactory implements ThreadFactory {

    private final AtomicInteger mThreadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(
                r,
                "ScheduledThreadPool(" + ScheduledThreadPool.POOL_SIZE
                        + " ScheduledThreadPool) Thread #" + mThreadNumber.getAndIncrement());
    }

}
