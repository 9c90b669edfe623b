package com.io.dcloud.common.gallery.cache;

import android.graphics.Bitmap;

/**
 * Bitmaps kept by key: a memory cache and, behind it, an optional disk cache.
 */
public interface ImageCache<T> {

    /** This cache's memory part, or null without one. */
    ImageCache<T> getMemoryCache();

    /** This cache's disk part, or null without one. */
    ImageCache<T> getDiskCache();

    Bitmap get(T key);

    Bitmap load(T key);

    void put(T key, Bitmap bitmap);

    void clear();

    long getMemoryCacheSize();

    long getMemoryCacheHits();

    long getMemoryCacheMisses();

    long getDiskCacheSize();

    long getDiskCacheHits();
}
