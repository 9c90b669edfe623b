/*
 * Creates threads named "SingleThreadPool(1 SingleThread) Thread #n", where n comes from an atomic
 * counter starting at 1. It is called again only when the executor needs a replacement thread.
 */
package com.io.dcloud.common.threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class SingleThreadFactory implements ThreadFactory {

    private final AtomicInteger mThreadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(
                r,
                "SingleThreadPool(" + 1
                        + " SingleThread) Thread #" + mThreadNumber.getAndIncrement());
    }

}
