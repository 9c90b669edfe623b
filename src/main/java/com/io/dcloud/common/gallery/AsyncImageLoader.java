/*
 * Loads images into ImageViews in the background. It checks a memory cache first, and on a miss
 * starts a task that reads a disk cache or has the subclass decode the source. Subclasses supply
 * the cache, resources, executor and decoder, which init wires up before any load. Each pending
 * load is tied to its view through an AsyncDrawable placeholder that holds a weak reference to its
 * task, so a newer load for the same view cancels or supersedes the old one. Results pass through
 * deliverBitmap, a ProcessBitmapRunnable and a callback, and setBitmapOnView shows them on the
 * main thread.
 */
package com.io.dcloud.common.gallery;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.io.dcloud.common.gallery.cache.ImageCache;
import com.io.dcloud.common.graphics.DisplayOptions;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract asynchronous image loader class that implements core multi-thread functionality.
 */
public abstract class AsyncImageLoader<T> implements ImageLoaderStats {
    /**
     * Receives the bitmap once post-processing has run; the implementations here show it on a
     * view.
     */
    protected interface BitmapCallback {
        public void onBitmapLoaded(Bitmap bitmap);
    }
    
    /**
     * Set by init from createCache; it may be null or hold no memory or disk cache, and the cache
     * steps check for that before using it.
     */
    protected ImageCache<T> cache;
    protected Resources resources;
    protected Executor executor;    
    /**
     * Created lazily in load, on the calling thread's looper, only when retryOnError is set. That
     * is also when deliverBitmap hands processing to the executor, so setBitmapOnView must post
     * back from another thread.
     */
    protected Handler handler;
    
    /**
     * Counts disk-cache hits found by load tasks.
     */
    protected AtomicLong cacheHits = new AtomicLong(0);
    /**
     * Counts every load call with non-null data, memory-cache hits included.
     */
    protected AtomicLong requestCount = new AtomicLong(0);

    /**
     * Must run before load, since load and its tasks read the cache, resources and executor set
     * here.
     */
    protected void init() {
        cache = createCache();
        resources = getResources2();
        executor = createExecutor();
    }
    
    public void load(T data, ImageView view, DisplayOptions options) {
        if(data != null) {
            if(options == null) {
                // Null options fall back to defaults from the builder, so later steps never check
                // options for null.
                options = new DisplayOptions.Builder().build();
            }
            
            if(options.isRetryOnError() && handler == null) {
                handler = new Handler();
            }
            
            requestCount.incrementAndGet();
            
            Bitmap bitmap = null;
            
            // A memory hit is delivered straight away, with no task and no change to the view's
            // placeholder.
            if(cache != null && cache.getMemoryCache() != null) {
                bitmap = cache.getMemoryCache().get(data);                                  
            }

            if(bitmap != null) {
                deliverBitmap(bitmap, options, new ImageViewCallback(this, view, options));
            }
            else if(shouldLoadImage(data, view, options)) {
                // The pre-runnable runs only when a new task is about to start, not on memory hits
                // or duplicate requests.
                if(options.getPreRunnable() != null) {
                    options.getPreRunnable().run();
                }
                
                final BitmapLoadTask<T> task = new BitmapLoadTask<T>(this, data, view, options, resources);
                
                if(view != null) {
                    // The placeholder keeps the current bitmap visible and marks the view as owned
                    // by this task. It goes in the same slot, background or image, that
                    // getBitmapTask and DisplayBitmapRunnable pick by the fade-in option.
                    final AsyncDrawable<T> apd =
                        new AsyncDrawable<T>(resources, getCurrentBitmap(view, options), task);
                    
                    if(options.isFadeIn()) {
                        view.setBackgroundDrawable(apd);
                    }
                    else {
                        view.setImageDrawable(apd);
                    }
                }
                task.executeOnExecutor(executor);
            }
        }
    }
    
    /**
     * Requires createExecutor to have returned an ExecutorService, or the cast throws; running
     * tasks are interrupted.
     */
    public void shutdown() {
        if(executor != null) {
            ((ExecutorService)executor).shutdownNow();
        }
    }
    
    protected abstract ImageCache<T> createCache();

    protected abstract Resources getResources2();
    
    protected abstract Executor createExecutor();
    
    protected abstract Bitmap decodeBitmap(T data);
    
    public ImageCache<T> getCache() {
        return cache;
    }
    
    public boolean hasMemoryCache() {
        return cache != null && cache.getMemoryCache() != null;
    }
    
    public boolean hasDiskCache() {
        return cache != null && cache.getDiskCache() != null;
    }
    
    /**
     * Picks the placeholder bitmap. With no view there is none, and with fitBounds the options'
     * bitmap is always used.
     */
    private Bitmap getCurrentBitmap(ImageView view, DisplayOptions options) {
        Bitmap currentBitmap = null;
        
        if(view == null) {
            currentBitmap = null;
        }
        else if(options.isFitBounds() == false) {
            // Reuse the bitmap the view already shows as the placeholder, falling back to the
            // options' bitmap when the view is empty or its current drawable is not a
            // BitmapDrawable.
            Drawable currentDrawable =
                options.isFadeIn() ? view.getBackground() : view.getDrawable();
            
            currentBitmap = currentDrawable instanceof BitmapDrawable ? ((BitmapDrawable)currentDrawable).getBitmap(): options.loadBitmap(resources);
        }
        else {
            currentBitmap = options.loadBitmap(resources);
        }

        return currentBitmap;
    }
    
    /**
     * Returns false when the view already waits on a task for equal data, which avoids a duplicate
     * load; a task for other or null data is cancelled and true is returned. For example, a
     * recycled row moving from item A to item B cancels A's task and loads B.
     */
    public boolean shouldLoadImage(T data, ImageView view, DisplayOptions options) {
        boolean shouldLoad = true;
        
        final BitmapLoadTask<T> task = getBitmapTask(view, options);
        
        if(task != null) {
            final T taskData = task.data;
            
            if(taskData == null || taskData.equals(data) == false) {
                task.cancel(true);
            }
            else {
                shouldLoad = false;
            }
        }
        return shouldLoad;
    }
    
    /**
     * Finds the task behind the view's AsyncDrawable placeholder. Returns null when the view is
     * null, when it shows a finished image, or when the task has been garbage-collected.
     */
    private BitmapLoadTask<T> getBitmapTask(ImageView view, DisplayOptions options) {
        if(view != null) {
            final Drawable drawable = options.isFadeIn() ? view.getBackground() : view.getDrawable();
                    
            if(drawable instanceof AsyncDrawable<?>) {
                final AsyncDrawable<T> apd = (AsyncDrawable<T>)drawable;
                return apd.getTask();
            }
        }
        return null;
    }

    /**
     * Views may only be touched on the main thread, so off it the display step is posted through
     * handler; on it, the step runs at once.
     */
    void setBitmapOnView(ImageView view, Bitmap bitmap, DisplayOptions options) {
        final Runnable r = new DisplayBitmapRunnable(this, view, bitmap, options);
        
        if(Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(r);
        }
        else {
            r.run();
        }
    }
    
    /**
     * With retryOnError the transforms run on the executor, off the calling thread; otherwise they
     * run inline before the callback.
     */
    protected void deliverBitmap(Bitmap bitmap, DisplayOptions options, BitmapCallback callback) {
        final Runnable r = new ProcessBitmapRunnable(this, options, bitmap, callback);
        
        if(options.isRetryOnError()) {
            executor.execute(r);
        }
        else {
            r.run();
        }
    }
    
    @Override
    public long getMemoryCacheSize() {
        return cache.getMemoryCache().getMemoryCacheSize();
    }

    @Override
    public long getMemoryCacheHits() {
        return cache.getMemoryCache().getMemoryCacheHits();
    }

    @Override
    public long getMemoryCacheMisses() {
        return cache.getMemoryCache().getMemoryCacheMisses();
    }

    @Override
    public long getDiskCacheSize() {
        return cache.getMemoryCache().getDiskCacheSize();
    }

    @Override
    public long getDiskCacheHits() {
        return cache.getMemoryCache().getDiskCacheHits();
    }

    @Override
    public long getCacheHits() {
        return cacheHits.get();
    }
    
    @Override
    public long getDiskCacheMisses() {
        return 0;
    }

    @Override
    public long getRequestCount() {
        return requestCount.get();
    }

    /**
     * Runs one load off the main thread and reports back in onPostExecute. It holds the view only
     * weakly, so a discarded view can be collected while loading.
     */
    public static class BitmapLoadTask<T> extends AsyncTask<Void, Void, Bitmap> {
        final AsyncImageLoader<T> loader;
        private final T data;
        private final WeakReference<ImageView> viewRef;
        final DisplayOptions options;

        public BitmapLoadTask(AsyncImageLoader<T> loader, T data, ImageView view, DisplayOptions options,
            Resources resources) {
            this.loader = loader;
            this.data = data;
            this.viewRef = new WeakReference<ImageView>(view);
            this.options = options;
        }

        protected Bitmap loadBitmap(Void... params) {
            Bitmap bitmap = null;

            // Disk reads are skipped once the task is cancelled or its view has moved on to
            // another task.
            if(loader.hasDiskCache() && isCancelled() == false && getAttachedView() != null) {
                bitmap = loader.cache.getDiskCache().load(data);
                if(bitmap != null) {
                    loader.cacheHits.incrementAndGet();
                }
            }

            // With caching enabled, decoding goes ahead even when the view has moved on, so the
            // result still fills the caches; otherwise that work is skipped.
            if(bitmap == null && isCancelled() == false &&
                (options.isCacheEnabled() || getAttachedView() != null)) {
                bitmap = loader.decodeBitmap(data);

                if(options.getPreTransform() != null) {
                    bitmap = options.getPreTransform().transform(bitmap);
                }
                if(bitmap != null && loader.hasDiskCache()) {
                    loader.cache.getDiskCache().put(data, bitmap);
                }
            }

            if(loader.hasMemoryCache()) {
                loader.cache.getMemoryCache().put(data, bitmap);
            }
            return bitmap;
        }

        /**
         * Cancellation turns the result into null, and delivery happens only while the view still
         * points at this task, so a stale result never replaces a newer image.
         */
        protected void deliver(Bitmap result) {
            if(isCancelled()) {
                result = null;
            }

            ImageView attachedView = getAttachedView();

            if(attachedView != null) {
                loader.deliverBitmap(result, options, new TaskBitmapCallback(this, attachedView));
            }
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return loadBitmap(params);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            deliver(result);
        }

        /**
         * Returns the view only while its placeholder still refers to this task; if the view was
         * collected or given a newer load, it returns null.
         */
        private ImageView getAttachedView() {
            final ImageView imageView = viewRef.get();
            final BitmapLoadTask<T> bitmapWorkerTask = loader.getBitmapTask(imageView, options);

            return (this != bitmapWorkerTask) ? null : imageView;
        }
    }

    /**
     * Placeholder drawable that shows a bitmap while weakly remembering the task loading the real
     * image, so the drawable does not keep the task alive.
     */
    public static class AsyncDrawable<T> extends BitmapDrawable {
        private final WeakReference<BitmapLoadTask<T>> taskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapLoadTask<T> task) {
            super(res, bitmap);
            taskRef = new WeakReference<BitmapLoadTask<T>>(task);
        }

        public BitmapLoadTask<T> getTask() {
            return taskRef.get();
        }
    }
}
