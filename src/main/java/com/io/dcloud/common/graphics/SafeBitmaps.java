/*
 * Wraps Bitmap and BitmapFactory creation and decoding calls; each catches only OutOfMemoryError,
 * prints its trace and returns null instead. Other failures, such as IllegalArgumentException for
 * bad dimensions, still propagate. A null result can also come from the underlying call itself,
 * for example when the data cannot be decoded.
 */
package com.io.dcloud.common.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.TypedValue;

import java.io.FileDescriptor;
import java.io.InputStream;

/**
 * Provide methods on the Bitmap class that handle out of memory problems, return null instead
 */
public class SafeBitmaps {

    public static Bitmap copyBitmap(Bitmap source) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(source);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * The region must lie inside the source. With x 50 and width 60 on a 100-pixel-wide bitmap,
     * the region passes the edge, and the IllegalArgumentException is not caught.
     */
    public static Bitmap cropBitmap(Bitmap source, int x, int y, int width, int height) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(source, x, y, width, height);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Matrix m is applied to the chosen region, so the output size follows the transformed region.
     * filter asks for smoothing when the matrix scales or rotates.
     */
    public static Bitmap cropBitmapWithMatrix(Bitmap source, int x, int y, int width, int height, Matrix m, boolean filter) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(source, x, y, width, height, m, filter);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * A width or height of 0 throws IllegalArgumentException, which passes through; only
     * allocation failure becomes null.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * colors must cover offset + (height - 1) * stride + width entries, so a 10 by 4 region with
     * stride 10 and offset 0 needs 40 values.
     */
    public static Bitmap createBitmapFromPixelRegion(int[] colors, int offset, int stride, int width, int height, Bitmap.Config config) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(colors, offset, stride, width, height, config);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Needs at least width * height colors, read row by row; 3 by 2 reads the first 6.
     */
    public static Bitmap createBitmapFromPixels(int[] colors, int width, int height, Bitmap.Config config) {
        Bitmap result = null;
        try {
            result = Bitmap.createBitmap(colors, width, height, config);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * With filter true, the scaled pixels are smoothed.
     */
    public static Bitmap createScaledBitmap(Bitmap source, int dstWidth, int dstHeight, boolean filter) {
        Bitmap result = null;
        try {
            result = Bitmap.createScaledBitmap(source, dstWidth, dstHeight, filter);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * With opts.inJustDecodeBounds set, BitmapFactory returns null but fills opts.outWidth and
     * outHeight, so null here does not always mean failure.
     */
    public static Bitmap decodeByteArrayWithOptions(byte[] data, int offset, int length, BitmapFactory.Options opts) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeByteArray(data, offset, length, opts);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Decodes length bytes starting at offset; data that cannot be decoded also gives null.
     */
    public static Bitmap decodeByteArray(byte[] data, int offset, int length) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeByteArray(data, offset, length);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null both for a file that cannot be read or decoded and for out of memory, so
     * callers cannot tell them apart.
     */
    public static Bitmap decodeFile(String pathName) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeFile(pathName);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * opts can set inSampleSize to shrink the result: 2 halves each dimension, so a 4000 by 3000
     * image decodes to 2000 by 1500.
     */
    public static Bitmap decodeFileWithOptions(String pathName, BitmapFactory.Options opts) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeFile(pathName, opts);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static Bitmap decodeFileDescriptor(FileDescriptor fd) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeFileDescriptor(fd);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static Bitmap decodeFileDescriptorWithOptions(FileDescriptor fd, Rect outPadding, BitmapFactory.Options opts) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeFileDescriptor(fd, outPadding, opts);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static Bitmap decodeResourceWithOptions(Resources res, int id, BitmapFactory.Options opts) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeResource(res, id, opts);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Decodes with default options, scaled from the resource's density bucket to the screen
     * density.
     */
    public static Bitmap decodeResource(Resources res, int id) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeResource(res, id);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * value carries the resource density that guides the scaling.
     */
    public static Bitmap decodeResourceStream(Resources res, TypedValue value, InputStream is, Rect pad, BitmapFactory.Options opts) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeResourceStream(res, value, is, pad, opts);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * The stream is read but not closed here; the caller owns it.
     */
    public static Bitmap decodeStream(InputStream is) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeStream(is);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Same as decodeStream, with opts controlling sampling and config.
     */
    public static Bitmap decodeStreamWithOptions(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
        Bitmap result = null;
        try {
            result = BitmapFactory.decodeStream(is, outPadding, opts);
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return result;
    }

}
