/*
 * File helpers for creating a directory, reading the external storage root and its free space,
 * writing a bitmap to a file and closing streams while swallowing close errors.
 */
package com.io.dcloud.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /** Makes the directory if it is missing and returns its path. */
    public static String checkPath(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdirs also creates any missing parent directories; the path is returned unchanged
            // either way.
            dir.mkdirs();
        }
        return path;
    }

    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Whether external storage has room for size bytes. */
    public static boolean hasEnoughSpace(long size) {
        File dir = Environment.getExternalStorageDirectory();
        if (!dir.exists()) {
            return false;
        }
        StatFs stat = new StatFs(dir.getPath());
        // The block count is cast to long before multiplying so the product cannot overflow int.
        // For example, 1,000,000 blocks of 4096 bytes is about 4.1e9 bytes, which is beyond int's
        // range.
        return (long) stat.getAvailableBlocks() * stat.getBlockSize() >= size;
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality, boolean recycle) {
        FileOutputStream out = null;
        try {
            // The stream creates or truncates the file, and its parent directory must already
            // exist; checkPath can create that directory.
            out = new FileOutputStream(path);
            // compress returns false when the bitmap cannot be written. Lossless formats such as
            // PNG ignore quality.
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block runs after the return value is computed. The stream is therefore
            // closed, and the bitmap recycled when asked, on success and on failure alike. The
            // caller must not use a recycled bitmap afterwards.
            closeQuietly(out);
            if (recycle) {
                bitmap.recycle();
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is accepted, so saveBitmap can pass a stream whose constructor threw.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
