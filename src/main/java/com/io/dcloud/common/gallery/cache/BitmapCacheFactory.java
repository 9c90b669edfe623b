package com.io.dcloud.common.gallery.cache;

/**
 * Makes the LRU caches of a BitmapMemoryCache; counts their removals (GcBitmapCache).
 */
public class BitmapCacheFactory<T> {

    int gcCounter;

    GcBitmapCache create(int maxSizeKb) {
        return new GcBitmapCache(this, maxSizeKb);
    }
}
