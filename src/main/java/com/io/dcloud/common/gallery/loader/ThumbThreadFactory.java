/*
 * Names each thumbnail pool thread "GalleryThumbExecutor Thread #n", with n counting up from 1
 * through an AtomicInteger so concurrent calls never share a number; these are plain Thread
 * objects.
 */
package com.io.dcloud.common.gallery.loader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory.
 */
class ThumbThreadFactory implements ThreadFactory {

    private final AtomicInteger threadCounter;
    final ThumbLoader loader;

    ThumbThreadFactory(ThumbLoader loader) {
        this.loader = loader;
        threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "GalleryThumbExecutor Thread #" + threadCounter.getAndIncrement());
    }

}
