/*
 * Keeps bitmaps in an LruCache whose weight is each bitmap's pixel bytes in kilobytes. It counts
 * every removed entry on the factory, so each twentieth removal triggers System.gc().
 */
package com.io.dcloud.common.gallery.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * LRU bitmap cache sized in kilobytes that requests a GC after every 20 removed entries.
 */
class GcBitmapCache extends LruCache {

    final BitmapCacheFactory factory;

    GcBitmapCache(BitmapCacheFactory factory, int maxSize) {
        super(maxSize);
        this.factory = factory;
    }

    @Override
    protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        onEntryRemoved(evicted, key, (Bitmap) oldValue, (Bitmap) newValue);
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return sizeOfBitmap(key, (Bitmap) value);
    }

    /**
     * Evictions, explicit removals and replacements all count. The counter lives on the factory,
     * so caches built on one factory share the count.
     */
    protected void onEntryRemoved(boolean evicted, Object key, Bitmap oldValue, Bitmap newValue) {
        factory.gcCounter++;
        if (factory.gcCounter >= 20) {
            factory.gcCounter = 0;
            System.gc();
        }
    }

    protected int sizeOfBitmap(Object key, Bitmap bitmap) {
        // Integer kilobytes: rowBytes 400 times height 100 is 40000, and dividing by 1024 gives
        // 39, so a bitmap under 1 KB weighs 0.
        return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
    }

}
