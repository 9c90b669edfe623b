/*
 * Bitmap helpers: decoding a file at reduced size with its EXIF rotation applied, reading and
 * writing that rotation, and making grey, round and rounded-corner copies. decodeSampledBitmap
 * chains several of them: it reads the bounds, does a sampled decode, calls readRotation and
 * rotate, then optionally crops to the centre. toRoundBitmap crops to a square and passes it to
 * toRoundCornerBitmap.
 */
package com.io.dcloud.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;

import java.io.IOException;

/**
 * Decoding, EXIF rotation and shape transforms of bitmaps.
 */
public class ImageUtils {

    /**
     * Decodes the file sampled down to about width x height; with crop the result is cut to
     * exactly that size around the centre.
     */
    public static Bitmap decodeSampledBitmap(String path, int width, int height, boolean crop) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image size into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles only while halving again still leaves both sides at or above the
        // target, so the decoded image is never smaller than asked. For example, 4000x3000 aimed
        // at 1000x750 gives 4. Aimed at 900x900 it gives 2, because 3000/4 = 750 is below 900.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file the decoder cannot read gives null.
        if (bitmap == null) {
            return null;
        }
        // The sample size above was chosen from the unrotated sides. A 90 or 270 rotation swaps
        // width and height before the crop.
        int rotation = readRotation(path);
        if (rotation != 0) {
            bitmap = rotate(bitmap, rotation);
        }
        // extractThumbnail scales the image to fill width x height and cuts the overflow evenly
        // from both sides. OPTIONS_RECYCLE_INPUT recycles the decoded bitmap when a new one is
        // made.
        return crop ? ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT) : bitmap;
    }

    /** The EXIF rotation of a JPEG file in degrees. */
    public static int readRotation(String path) {
        try {
            // A missing tag defaults to normal. Flip and transpose orientations also fall through
            // to 0, so mirrored images are left as they are.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // A file that cannot be read counts as unrotated.
            return 0;
        }
    }

    public static void writeRotation(String path, int degrees) {
        // Only 90, 180 and 270 map to a rotation. Any other value, such as 360 or -90, writes the
        // normal orientation.
        int orientation = degrees == 90 ? ExifInterface.ORIENTATION_ROTATE_90
                : degrees == 180 ? ExifInterface.ORIENTATION_ROTATE_180
                : degrees == 270 ? ExifInterface.ORIENTATION_ROTATE_270 : ExifInterface.ORIENTATION_NORMAL;
        try {
            ExifInterface exif = new ExifInterface(path);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
            // saveAttributes rewrites the file in place; a failure is printed and otherwise
            // ignored.
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The input is not recycled here. Filtering is on, so the rotated pixels are smoothed, and
        // a 90 degree turn swaps width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static Bitmap toGrayscale(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to grey while keeping its alpha.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0, 0, paint);
        return result;
    }

    /** The centre square cut to a circle, with a border of the given width and colour. */
    public static Bitmap toRoundBitmap(Bitmap bitmap, float borderWidth, int borderColor) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // The two-argument extractThumbnail keeps its input, so the caller still owns bitmap. For
        // example, 400x300 gives a 300x300 centre cut and a radius of 150.
        Bitmap square = ThumbnailUtils.extractThumbnail(bitmap, size, size);
        return toRoundCornerBitmap(square, size / 2f, borderWidth, borderColor);
    }

    public static Bitmap toRoundCornerBitmap(Bitmap bitmap, float radius, float borderWidth, int borderColor) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF rect = new RectF(0, 0, width, height);
        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps the bitmap's pixels
        // only where the mask is opaque, so the corners outside the radius end up transparent.
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // A width of 0 or less draws no border.
        if (borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            border.setColor(borderColor);
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the bitmap; a 4 px border is inset by 2.
            rect.inset(borderWidth / 2, borderWidth / 2);
            canvas.drawRoundRect(rect, radius, radius, border);
        }
        return result;
    }
}
