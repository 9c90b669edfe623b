/*
 * Makes PriorityThread workers for the viewer pool, naming each "GalleryViewerExecutor Thread #n"
 * with n from an AtomicInteger starting at 1, so names stay distinct across concurrent calls.
 */
package com.io.dcloud.common.gallery.loader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The thread factory.
 */
class ViewerThreadFactory implements ThreadFactory {

    private final AtomicInteger threadCounter;
    final ViewerLoader loader;

    ViewerThreadFactory(ViewerLoader loader) {
        this.loader = loader;
        threadCounter = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(this, runnable, "GalleryViewerExecutor Thread #" + threadCounter.getAndIncrement());
    }

}
