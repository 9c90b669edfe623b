/*
 * Shows a bitmap through one matrix built from two parts: baseMatrix fits the bitmap in the view,
 * refitted at each layout, and suppMatrix holds the zoom and pan applied on top.
 * getImageViewMatrix concatenates the two into a reused matrix, and every change re-applies it
 * with setImageMatrix. Zoom is measured on suppMatrix alone, so 1 means the fitted size, and
 * zoomTo clamps it between 1 and four times the ratio of bitmap size to view size. After any zoom,
 * center pulls the picture back so it fills the view or is centred where smaller; panBy does not.
 */
package com.io.dcloud.common.widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that fits its bitmap, then zooms and pans it with a matrix.
 */
abstract class ImageViewTouchBase extends ImageView {

    /** The fit of the bitmap in the view. */
    protected Matrix baseMatrix = new Matrix();
    /** The user's zoom and pan on top of the fit. */
    protected Matrix suppMatrix = new Matrix();
    /**
     * One instance is reused, so the matrix getImageViewMatrix returns changes on its next call;
     * callers that keep it must copy it.
     */
    private final Matrix displayMatrix = new Matrix();
    private final float[] values = new float[9];
    /**
     * Created without a looper argument, so it posts to the looper of the thread that built the
     * view.
     */
    private final Handler handler = new Handler();
    protected Bitmap bitmap;
    private float maxZoom = 1f;

    ImageViewTouchBase(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (bitmap != null) {
            // The view size is only known after layout, so the fit is redone on each layout pass.
            fitBase();
            setImageMatrix(getImageViewMatrix());
        }
    }

    public void setImageBitmapResetBase(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        suppMatrix.reset();
        // Before the first layout the width is 0, so the fit is left to onLayout.
        if (getWidth() > 0) {
            fitBase();
        }
        setImageMatrix(getImageViewMatrix());
    }

    private void fitBase() {
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // The fit scale is capped at 3. A 500x1000 bitmap in a 1080x1920 view gets min(2.16, 1.92)
        // = 1.92 and is shifted right by (1080-960)/2 = 60; maxZoom becomes max(500/1080,
        // 1000/1920) * 4, about 2.08.
        float scale = Math.min(Math.min(viewWidth / bitmap.getWidth(), 3f), Math.min(viewHeight / bitmap.getHeight(), 3f));
        baseMatrix.reset();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((viewWidth - bitmap.getWidth() * scale) / 2f, (viewHeight - bitmap.getHeight() * scale) / 2f);
        maxZoom = Math.max(bitmap.getWidth() / viewWidth, bitmap.getHeight() / viewHeight) * 4f;
    }

    protected Matrix getImageViewMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(suppMatrix);
        return displayMatrix;
    }

    protected float getScale() {
        suppMatrix.getValues(values);
        // Only the x scale of the zoom part is read, which stands for the whole zoom while no
        // rotation or skew is applied.
        return values[Matrix.MSCALE_X];
    }

    /** Moves the picture back so it fills the view, or is centred where it is smaller. */
    protected void center(boolean horizontal, boolean vertical) {
        if (bitmap == null) {
            return;
        }
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageViewMatrix().mapRect(rect);
        float dx = 0;
        float dy = 0;
        if (vertical) {
            int height = getHeight();
            if (rect.height() < height) {
                // A picture shorter than the view is centred: 600 tall at top 100 in a 1000 tall
                // view moves down by 200 - 100 = 100. A taller one is only shifted to close a gap
                // at the top or bottom.
                dy = (height - rect.height()) / 2 - rect.top;
            } else if (rect.top > 0) {
                dy = -rect.top;
            } else if (rect.bottom < height) {
                dy = height - rect.bottom;
            }
        }
        if (horizontal) {
            int width = getWidth();
            if (rect.width() < width) {
                dx = (width - rect.width()) / 2 - rect.left;
            } else if (rect.left > 0) {
                dx = -rect.left;
            } else if (rect.right < width) {
                dx = width - rect.right;
            }
        }
        postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    protected void zoomTo(float scale, float centerX, float centerY) {
        // The target is clamped to [1, max(maxZoom, 1)], and the scale is applied as a ratio to
        // the current zoom: from 2 to 3 posts 1.5 around the given point.
        scale = Math.min(Math.max(scale, 1f), Math.max(maxZoom, 1f));
        float delta = scale / getScale();
        suppMatrix.postScale(delta, delta, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
        center(true, true);
    }

    protected void animateZoomTo(final float scale, final float centerX, final float centerY, final float durationMs) {
        // The zoom changes linearly, by step per millisecond from the zoom at the time of the
        // call.
        final float step = (scale - getScale()) / durationMs;
        final float oldScale = getScale();
        final long start = System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Elapsed time is capped at the duration, so the last frame lands exactly on the
                // target before zoomTo clamps it; each frame reposts itself until then.
                float elapsed = Math.min(durationMs, System.currentTimeMillis() - start);
                zoomTo(oldScale + step * elapsed, centerX, centerY);
                if (elapsed < durationMs) {
                    handler.post(this);
                }
            }
        });
    }

    protected void zoomIn() {
        // Each step multiplies or divides the zoom by 1.25 around the view's centre, still within
        // zoomTo's limits.
        zoomTo(getScale() * 1.25f, getWidth() / 2f, getHeight() / 2f);
    }

    protected void zoomOut() {
        zoomTo(getScale() / 1.25f, getWidth() / 2f, getHeight() / 2f);
    }

    protected void postTranslate(float dx, float dy) {
        // Changes the matrix only; the caller has to apply it, as panBy and center do.
        suppMatrix.postTranslate(dx, dy);
    }

    protected void panBy(float dx, float dy) {
        postTranslate(dx, dy);
        // Unlike zoomTo, this does not call center, so panning can move the picture past the
        // view's edges.
        setImageMatrix(getImageViewMatrix());
    }
}
