package com.io.dcloud.common.gallery;

/**
 * Counters of an image loader and its caches.
 */
public interface ImageLoaderStats {
    long getMemoryCacheSize();

    long getMemoryCacheHits();

    long getMemoryCacheMisses();

    long getDiskCacheSize();

    long getDiskCacheHits();

    long getDiskCacheMisses();

    long getCacheHits();

    long getRequestCount();
}
