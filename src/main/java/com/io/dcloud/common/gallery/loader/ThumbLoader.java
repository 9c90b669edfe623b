/*
 * Sets up the thumbnail flavour of AsyncImageLoader: a memory-only bitmap cache sized by screen
 * density, and a five-thread pool with a bounded queue that drops the oldest waiting job. Its
 * decoder samples each path against a square bound of 100 or 150 pixels. The density is read once,
 * when the class loads.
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
 * Thumbnail loader.
 */
public class ThumbLoader extends AsyncImageLoader<String> {

    private static final int THREAD_COUNT = 5; // the maximum number of threads
    /**
     * Waiting-task limit is 20 below 320 dpi and 30 at 320 and above. It is static, so it is fixed
     * when the class loads.
     */
    private static final int QUEUE_SIZE = Initializer.getDensityDpi() < 320 ? 20 : 30;
    private static final int THUMB_SIZE = Initializer.getDensityDpi() < 320 ? 100 : 150; // thumbnail size in pixels

    public ThumbLoader() {
        super();
        init();
    }

    @Override
    protected BitmapMemoryCache<String> createCache() {
        // Three tiers: below 320 gives 4*1024*1024 = 4194304, exactly 320 gives 6291456, and above
        // 320 gives 8388608.
        int maxSize = Initializer.getDensityDpi() < 320 ? 4 * 1024 * 1024 :
                Initializer.getDensityDpi() == 320 ? 6 * 1024 * 1024 : 8 * 1024 * 1024;

        BitmapMemoryCache.CacheOptions cacheOptions = new BitmapMemoryCache.CacheOptions();
        cacheOptions.diskCacheEnabled = false;
        cacheOptions.memoryCacheEnabled = true;
        cacheOptions.maxSize = maxSize;
        return new BitmapMemoryCache<String>(cacheOptions, new BitmapCacheFactory<String>(), null);
    }

    @Override
    protected Resources getResources2() {
        return App.getAppContext().getResources();
    }

    @Override
    protected Executor createExecutor() {
        ThreadFactory threadFactory = new ThumbThreadFactory(this);
        // Core size equals maximum, so the pool keeps five threads and the zero keep-alive never
        // applies. Once the queue is full, DiscardOldestPolicy drops the oldest queued load and
        // retries the new one.
        return new ThreadPoolExecutor(THREAD_COUNT, THREAD_COUNT, 0L,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_SIZE),
                threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    @Override
    protected Bitmap decodeBitmap(String imageIdentifier) {
        Bitmap bitmap = null;
        // An OutOfMemoryError is printed and swallowed, so the loader gets null for that path.
        try {
            bitmap = ImageUtils.decodeSampledBitmap(imageIdentifier, THUMB_SIZE, THUMB_SIZE, true);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return bitmap;
    }

}
