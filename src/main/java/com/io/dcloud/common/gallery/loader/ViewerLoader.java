/*
 * Sets up the full-screen viewer flavour of AsyncImageLoader: a memory-only cache budgeted at one
 * eighth of the heap limit in kilobytes, and two raised-priority worker threads with a three-slot
 * queue. Its decoder samples each path using half the screen width and height as bounds.
 */
package com.io.dcloud.common.gallery.loader;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.io.dcloud.common.booter.App;
import com.io.dcloud.common.device.Initializer;
import com.io.dcloud.common.gallery.AsyncImageLoader;
import com.io.dcloud.common.gallery.cache.BitmapCacheFactory;
import com.io.dcloud.common.gallery.cache.BitmapMemoryCache;
import com.io.dcloud.utils.ImageUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Image viewer loader.
 */
public class ViewerLoader extends AsyncImageLoader<String> {

    private static final int THREAD_COUNT = 2; // the maximum number of threads
    private static final int QUEUE_SIZE = 3;
    /**
     * Read once at class load; a 1080 by 1920 screen gives bounds of 540 by 960.
     */
    private static int maxWidth = Initializer.getScreenWidth() / 2;
    private static int maxHeight = Initializer.getScreenHeight() / 2;

    public ViewerLoader() {
        super();
        init();
    }

    @Override
    protected BitmapMemoryCache<String> createCache() {
        BitmapMemoryCache.CacheOptions cacheOptions = new BitmapMemoryCache.CacheOptions();
        cacheOptions.diskCacheEnabled = false;
        cacheOptions.memoryCacheEnabled = true;
        // With a 256 MB heap limit, 268435456 / 1024 = 262144, and dividing by 8 gives 32768.
        cacheOptions.maxSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        return new BitmapMemoryCache<String>(cacheOptions, new BitmapCacheFactory<String>(), null);
    }

    @Override
    protected Resources getResources2() {
        return App.getAppContext().getResources();
    }

    @Override
    protected Executor createExecutor() {
        ThreadFactory threadFactory = new ViewerThreadFactory(this);
        // Two fixed threads come from ViewerThreadFactory. When three loads already wait, the
        // oldest is discarded so the newest request gets queued.
        return new ThreadPoolExecutor(THREAD_COUNT, THREAD_COUNT, 0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_SIZE),
                threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    @Override
    protected Bitmap decodeBitmap(String imageIdentifier) {
        Bitmap bitmap = null;
        // Running out of memory prints the trace and yields null.
        try {
            bitmap = ImageUtils.decodeSampledBitmap(imageIdentifier, maxWidth, maxHeight, false);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

}
