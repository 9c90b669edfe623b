/*
 * Keeps string values in a private preferences file named cache_settings and gives access to a
 * FileCache over the app's cache directory and the DCloudCache image directory. The instance is a
 * lazily made singleton bound to the application context. FileCache walks its directories
 * recursively. calculateSize sums file lengths into the shared size counter. clear deletes
 * everything inside each directory but keeps the directories themselves, then sets size to zero.
 */
package com.io.dcloud.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Small string values kept in the preferences, and the app's file caches (its cache directory and
 * the image cache under DCloudCache), which the settings screen measures and clears.
 */
public class CacheManager {

    private static final String SETTINGS_NAME = "cache_settings";

    private static CacheManager instance;

    private final SharedPreferences prefs;
    private final FileCache cache;

    private CacheManager(Context context) {
        prefs = context.getSharedPreferences(SETTINGS_NAME, Context.MODE_PRIVATE);
        File images = StorageUtils.getOwnCacheDirectory(context, "DCloudCache");
        // When the image directory is the cache directory itself, only one is kept, so its bytes
        // are not counted twice.
        cache = images.equals(context.getCacheDir()) ? new FileCache(images) : new FileCache(context.getCacheDir(), images);
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so an activity passed in first is not held by the
            // singleton.
            instance = new CacheManager(context.getApplicationContext());
        }
        return instance;
    }

    public String getString(String key) {
        // Returns null when the key was never saved.
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        // commit writes synchronously, blocking the calling thread until the value is stored.
        prefs.edit().putString(key, value).commit();
    }

    public String load(String key) {
        return getString(key);
    }

    public void save(String key, String value) {
        putString(key, value);
    }

    public FileCache getCache() {
        return cache;
    }

    public static class FileCache {
        /** Bytes found by the last calculateSize(). */
        public final AtomicLong size = new AtomicLong();
        private final File[] dirs;

        FileCache(File... dirs) {
            this.dirs = dirs;
        }

        public void calculateSize() {
            long total = 0;
            for (File dir : dirs) {
                total += sizeOf(dir);
            }
            size.set(total);
        }

        public void clear() {
            for (File dir : dirs) {
                File[] files = dir == null ? null : dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        delete(file);
                    }
                }
            }
            size.set(0);
        }

        private static long sizeOf(File file) {
            if (file == null || !file.exists()) {
                return 0;
            }
            if (!file.isDirectory()) {
                return file.length();
            }
            long total = 0;
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    total += sizeOf(child);
                }
            }
            return total;
        }

        private static void delete(File file) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    delete(child);
                }
            }
            // Children are deleted first, since File.delete fails on a non-empty directory. The
            // result is ignored, so a file that cannot be deleted simply stays.
            file.delete();
        }
    }
}
