/*
 * Serves bitmaps from a GcBitmapCache the factory makes at options.maxSize kilobytes, or from no
 * memory cache when it is disabled, and counts every get as a hit or a miss. The disk cache passed
 * in is kept only when diskCacheEnabled is set, and it is used only to report its size and hits.
 * get, load, put and clear never touch it.
 */
package com.io.dcloud.common.gallery.cache;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicLong;

/**
 * An LRU memory cache of bitmaps sized in kilobytes, with an optional disk cache behind it.
 */
public class BitmapMemoryCache<T> implements ImageCache<T> {

    public static class CacheOptions {
        public boolean memoryCacheEnabled = true;
        public boolean diskCacheEnabled;
        /** Memory cache size in kilobytes. */
        public int maxSize;
    }

    private final GcBitmapCache memory;
    private final ImageCache<T> disk;
    private final AtomicLong hits = new AtomicLong();
    private final AtomicLong misses = new AtomicLong();

    public BitmapMemoryCache(CacheOptions options, BitmapCacheFactory<T> factory, ImageCache<T> diskCache) {
        memory = options.memoryCacheEnabled ? factory.create(options.maxSize) : null;
        disk = options.diskCacheEnabled ? diskCache : null;
    }

    @Override
    public ImageCache<T> getMemoryCache() {
        // The memory part is this object itself, so lookups through getMemoryCache() count in the
        // same hit and miss totals.
        return memory == null ? null : this;
    }

    @Override
    public ImageCache<T> getDiskCache() {
        return disk;
    }

    @Override
    public Bitmap get(T key) {
        Bitmap bitmap = memory == null ? null : (Bitmap) memory.get(key);
        (bitmap == null ? misses : hits).incrementAndGet();
        return bitmap;
    }

    @Override
    public Bitmap load(T key) {
        return get(key);
    }

    @Override
    public void put(T key, Bitmap bitmap) {
        // Null keys or bitmaps are ignored rather than stored.
        if (memory != null && key != null && bitmap != null) {
            memory.put(key, bitmap);
        }
    }

    @Override
    public void clear() {
        if (memory != null) {
            memory.evictAll();
        }
    }

    @Override
    public long getMemoryCacheSize() {
        return memory == null ? 0 : memory.size();
    }

    @Override
    public long getMemoryCacheHits() {
        return hits.get();
    }

    @Override
    public long getMemoryCacheMisses() {
        return misses.get();
    }

    @Override
    public long getDiskCacheSize() {
        return disk == null ? 0 : disk.getDiskCacheSize();
    }

    @Override
    public long getDiskCacheHits() {
        return disk == null ? 0 : disk.getDiskCacheHits();
    }
}
