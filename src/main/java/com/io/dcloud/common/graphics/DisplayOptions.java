/*
 * Holds, once built, the rendering choices for a loaded image: rounding shape and border, fade-in,
 * grayscale, primary and alternate bitmaps or resource ids, caching, preload, bounds fitting,
 * delay, callbacks and two bitmap transforms. Builder collects the values, and build() copies them
 * into a new instance, filling in a Full shape when rounding is on without one. The primary and
 * alternate bitmaps are decoded through SafeBitmaps and rounded by BitmapProcessor on first
 * request, then kept.
 */
package com.io.dcloud.common.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;

/**
 * Display options.
 */
public class DisplayOptions {

    /**
     * In BitmapProcessor, Full selects ImageUtils.toRoundBitmap and Corner selects
     * toRoundCornerBitmap with cornerRadius.
     */
    public enum Shape {
        Full, Corner
    }

    private boolean rounded;
    private Shape shape;
    private float cornerRadius;
    private float borderWidth;
    private int borderColor;
    private boolean fadeIn;
    private boolean grayscale;
    private Bitmap sourceBitmap;
    private Bitmap sourceBitmapAlt;
    /**
     * These hold the results of loadBitmap and loadBitmapAlt and stay null until a load succeeds.
     * They are not taken from the Builder, so each built instance decodes on its own.
     */
    private Bitmap decodedBitmap;
    private Bitmap decodedBitmapAlt;
    /**
     * In the load methods, a non-zero id takes precedence over the matching source bitmap; 0 means
     * the bitmap is used.
     */
    private int resId;
    private int altResId;
    private boolean cacheEnabled;
    private boolean preload;
    private boolean fitBounds;
    private int displayDelay;
    private Runnable preRunnable;
    private Runnable postRunnable;
    private boolean retryOnError;
    private PostTransform postTransform;
    private PreTransform preTransform;

    /**
     * Both transform interfaces take a bitmap and return one. This class only stores them for
     * callers to read.
     */
    public interface PreTransform {
        Bitmap transform(final Bitmap bitmap);
    }

    public interface PostTransform {
        Bitmap transform(final Bitmap bitmap);
    }

    /**
     * Every setter except setFadeIn returns void, so only setFadeIn can be chained; the other
     * setters are called as separate statements.
     */
    public static class Builder {
        private boolean rounded;
        private Shape shape;
        private float cornerRadius;
        private float borderWidth;
        private int borderColor;
        private boolean fadeIn;
        private boolean grayscale;
        private Bitmap sourceBitmap;
        private Bitmap sourceBitmapAlt;
        private int resId;
        private int altResId;
        private boolean cacheEnabled;
        private boolean preload;
        /**
         * The only field with a non-false, non-null default: options built without setFitBounds
         * fit bounds.
         */
        private boolean fitBounds = true;
        private int displayDelay;
        private Runnable preRunnable;
        private Runnable postRunnable;
        private boolean retryOnError;
        private PostTransform postTransform;
        private PreTransform preTransform;

        public void setRounded(boolean rounded) {
            this.rounded = rounded;
        }

        public void setShape(Shape shape) {
            this.shape = shape;
        }

        public void setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public void setBorderWidth(float borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public Builder setFadeIn(boolean fadeIn) {
            this.fadeIn = fadeIn;
            return this;
        }

        public void setGrayscale(boolean grayscale) {
            this.grayscale = grayscale;
        }

        public void setSourceBitmap(Bitmap sourceBitmap) {
            this.sourceBitmap = sourceBitmap;
        }

        public void setSourceBitmapAlt(Bitmap sourceBitmapAlt) {
            this.sourceBitmapAlt = sourceBitmapAlt;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public void setAltResId(int altResId) {
            this.altResId = altResId;
        }

        public void setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
        }

        public void setPreload(boolean preload) {
            this.preload = preload;
        }

        public void setFitBounds(boolean fitBounds) {
            this.fitBounds = fitBounds;
        }

        public void setDisplayDelay(int displayDelay) {
            this.displayDelay = displayDelay;
        }

        public void setPreRunnable(Runnable preRunnable) {
            this.preRunnable = preRunnable;
        }

        public void setPostRunnable(Runnable postRunnable) {
            this.postRunnable = postRunnable;
        }

        public void setRetryOnError(boolean retryOnError) {
            this.retryOnError = retryOnError;
        }

        public void setPostTransform(PostTransform postTransform) {
            this.postTransform = postTransform;
        }

        public void setPreTransform(PreTransform preTransform) {
            this.preTransform = preTransform;
        }

        /**
         * Each call yields a new instance with the current field values. Bitmaps, runnables and
         * transforms are shared by reference, not copied.
         */
        public DisplayOptions build() {
            return new DisplayOptions(this);
        }
    }

    public DisplayOptions(Builder builder) {
        rounded = builder.rounded;
        shape = builder.shape;
        cornerRadius = builder.cornerRadius;
        borderWidth = builder.borderWidth;
        borderColor = builder.borderColor;
        fadeIn = builder.fadeIn;
        sourceBitmap = builder.sourceBitmap;
        sourceBitmapAlt = builder.sourceBitmapAlt;
        resId = builder.resId;
        altResId = builder.altResId;
        grayscale = builder.grayscale;
        cacheEnabled = builder.cacheEnabled;
        preload = builder.preload;
        displayDelay = builder.displayDelay;
        fitBounds = builder.fitBounds;
        preRunnable = builder.preRunnable;
        postRunnable = builder.postRunnable;
        retryOnError = builder.retryOnError;
        postTransform = builder.postTransform;
        preTransform = builder.preTransform;

        // Rounding with no shape defaults to Full. A shape set while rounding is off is kept, but
        // BitmapProcessor ignores it.
        if (rounded && shape == null) {
            shape = Shape.Full;
        }
    }

    public boolean isRounded() {
        return rounded;
    }

    public Shape getShape() {
        return shape;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public float getBorderWidth() {
        return borderWidth;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public boolean isFadeIn() {
        return fadeIn;
    }

    public boolean isGrayscale() {
        return grayscale;
    }

    /**
     * A non-zero resId is decoded through SafeBitmaps; otherwise sourceBitmap is used, and
     * rounding is applied next, but grayscale is not. A null result, from no source or a decode
     * that ran out of memory, stays uncached, so the next call tries again.
     */
    public Bitmap loadBitmap(Resources resources) {
        if (decodedBitmap == null) {
            Bitmap bitmap = resId != 0 ? SafeBitmaps.decodeResource(resources, resId) : sourceBitmap;
            decodedBitmap = BitmapProcessor.applyRoundedCorners(resources, bitmap, this);
        }
        return decodedBitmap;
    }

    /**
     * Same lazy path as loadBitmap, but it reads altResId or sourceBitmapAlt into
     * decodedBitmapAlt, with the same rounding settings.
     */
    public Bitmap loadBitmapAlt(Resources resources) {
        if (decodedBitmapAlt == null) {
            Bitmap bitmap = altResId != 0 ? SafeBitmaps.decodeResource(resources, altResId) : sourceBitmapAlt;
            decodedBitmapAlt = BitmapProcessor.applyRoundedCorners(resources, bitmap, this);
        }
        return decodedBitmapAlt;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public boolean isPreload() {
        return preload;
    }

    public boolean isFitBounds() {
        return fitBounds;
    }

    public int getDisplayDelay() {
        return displayDelay;
    }

    public Runnable getPreRunnable() {
        return preRunnable;
    }

    public Runnable getPostRunnable() {
        return postRunnable;
    }

    public boolean isRetryOnError() {
        return retryOnError;
    }

    public PostTransform getPostTransform() {
        return postTransform;
    }

    public PreTransform getPreTransform() {
        return preTransform;
    }

}
