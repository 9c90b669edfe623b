/*
 * Keeps a crop rectangle in picture coordinates together with a copy of the picture-to-screen
 * matrix, and derives the on-screen frame from them whenever the rectangle changes. A touch is
 * first classified by getHit into edge flags, MOVE or GROW_NONE; handleMotion then converts screen
 * drags into picture units and either moves the rectangle or grows it, always keeping it inside
 * the picture and, when locked, at the aspect ratio it had at setup. draw shades everything
 * outside the frame and outlines it.
 */
package com.io.dcloud.common.widget.crop;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.view.View;

/**
 * The crop frame over the picture: it is moved by its inside and resized by its edges.
 */
class HighlightView {

    /**
     * Edge values are single bits that getHit ORs together, so a corner grab holds two edges; MOVE
     * is only returned alone.
     */
    static final int GROW_NONE = 1;
    static final int GROW_LEFT_EDGE = 2;
    static final int GROW_RIGHT_EDGE = 4;
    static final int GROW_TOP_EDGE = 8;
    static final int GROW_BOTTOM_EDGE = 16;
    static final int MOVE = 32;

    enum ModifyMode { None, Move, Grow }

    /**
     * A touch within 20 screen pixels of an edge, on either side of it, counts as grabbing that
     * edge.
     */
    private static final float HYSTERESIS = 20f;

    private final View view;
    /** The frame on screen. */
    Rect drawRect;
    /** The frame in picture coordinates. */
    RectF cropRect;
    /** Picture to screen. */
    Matrix matrix;
    private RectF imageRect;
    private boolean maintainAspectRatio;
    private float aspectRatio;
    private boolean focused;
    private ModifyMode mode = ModifyMode.None;
    private final Paint outlinePaint = new Paint();
    private final Paint shadePaint = new Paint();

    HighlightView(View view) {
        this.view = view;
        outlinePaint.setStrokeWidth(3f);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setColor(0xFFFF8A00);
        shadePaint.setColor(0x88000000);
    }

    /**
     * The matrix and image bounds are copied, but cropRect is kept by reference, so later moves
     * and resizes change the caller's RectF too. The locked ratio is taken from this first
     * rectangle.
     */
    void setup(Matrix matrix, Rect imageRect, RectF cropRect, boolean maintainAspectRatio) {
        this.matrix = new Matrix(matrix);
        this.imageRect = new RectF(imageRect);
        this.cropRect = cropRect;
        this.maintainAspectRatio = maintainAspectRatio;
        this.aspectRatio = cropRect.width() / cropRect.height();
        drawRect = computeLayout();
    }

    boolean isFocused() {
        return focused;
    }

    void setFocus(boolean focused) {
        this.focused = focused;
    }

    void setMode(ModifyMode mode) {
        // The view is redrawn only on a real change of mode.
        if (mode != this.mode) {
            this.mode = mode;
            view.invalidate();
        }
    }

    void draw(Canvas canvas) {
        canvas.save();
        Path path = new Path();
        path.addRect(new RectF(drawRect), Path.Direction.CW);
        Rect viewRect = new Rect();
        view.getDrawingRect(viewRect);
        // Clipping with DIFFERENCE limits the shade to the area outside the frame; restoring
        // before the outline keeps the outline itself unclipped.
        canvas.clipPath(path, Region.Op.DIFFERENCE);
        canvas.drawRect(viewRect, shadePaint);
        canvas.restore();
        canvas.drawPath(path, outlinePaint);
    }

    /** Which edges (or MOVE, or GROW_NONE) a touch at x, y takes hold of. */
    int getHit(float x, float y) {
        // The result keeps the GROW_NONE bit alongside any edge bits. With the frame's left edge
        // at 100 on screen, a touch at x=110 within the vertical span returns
        // GROW_NONE|GROW_LEFT_EDGE = 3, and near the top-left corner it also gets GROW_TOP_EDGE.
        // Only a touch with no edge hit and inside the frame becomes MOVE, and a touch outside
        // gives GROW_NONE.
        Rect r = computeLayout();
        boolean verticalCheck = (y >= r.top - HYSTERESIS) && (y < r.bottom + HYSTERESIS);
        boolean horizontalCheck = (x >= r.left - HYSTERESIS) && (x < r.right + HYSTERESIS);
        int hit = GROW_NONE;
        if (Math.abs(r.left - x) < HYSTERESIS && verticalCheck) {
            hit |= GROW_LEFT_EDGE;
        }
        if (Math.abs(r.right - x) < HYSTERESIS && verticalCheck) {
            hit |= GROW_RIGHT_EDGE;
        }
        if (Math.abs(r.top - y) < HYSTERESIS && horizontalCheck) {
            hit |= GROW_TOP_EDGE;
        }
        if (Math.abs(r.bottom - y) < HYSTERESIS && horizontalCheck) {
            hit |= GROW_BOTTOM_EDGE;
        }
        if (hit == GROW_NONE && r.contains((int) x, (int) y)) {
            hit = MOVE;
        }
        return hit;
    }

    /** Applies a drag of dx, dy screen pixels to what getHit took hold of. */
    void handleMotion(int edge, float dx, float dy) {
        Rect r = computeLayout();
        if (edge == GROW_NONE) {
            return;
        }
        // Screen pixels become picture units by the ratio of the frame's picture size to its
        // screen size: a 400-unit-wide crop drawn 200 px wide turns a 10 px drag into 20.
        float xDelta = dx * (cropRect.width() / r.width());
        float yDelta = dy * (cropRect.height() / r.height());
        if (edge == MOVE) {
            moveBy(xDelta, yDelta);
        } else {
            // A horizontal drag counts only when exactly one of left and right is held, and the
            // same test is applied to top and bottom below.
            if ((GROW_LEFT_EDGE | GROW_RIGHT_EDGE) == (edge & (GROW_LEFT_EDGE | GROW_RIGHT_EDGE)) || (edge & (GROW_LEFT_EDGE | GROW_RIGHT_EDGE)) == 0) {
                xDelta = 0;
            }
            if ((GROW_TOP_EDGE | GROW_BOTTOM_EDGE) == (edge & (GROW_TOP_EDGE | GROW_BOTTOM_EDGE)) || (edge & (GROW_TOP_EDGE | GROW_BOTTOM_EDGE)) == 0) {
                yDelta = 0;
            }
            // Left and top drags are negated so that pulling an edge outward grows the frame,
            // whichever side it is on.
            growBy(((edge & GROW_LEFT_EDGE) != 0) ? -xDelta : xDelta, ((edge & GROW_TOP_EDGE) != 0) ? -yDelta : yDelta);
        }
    }

    private void moveBy(float dx, float dy) {
        cropRect.offset(dx, dy);
        // These two offsets push the rectangle back inside the picture on whichever side it
        // crossed, keeping its size.
        cropRect.offset(Math.max(0, imageRect.left - cropRect.left), Math.max(0, imageRect.top - cropRect.top));
        cropRect.offset(Math.min(0, imageRect.right - cropRect.right), Math.min(0, imageRect.bottom - cropRect.bottom));
        invalidate();
    }

    private void growBy(float dx, float dy) {
        if (maintainAspectRatio) {
            if (dx != 0) {
                // With the ratio locked, the horizontal change drives the vertical one (dy = dx /
                // ratio) and takes precedence when both are present.
                dy = dx / aspectRatio;
            } else if (dy != 0) {
                dx = dy * aspectRatio;
            }
        }
        RectF r = new RectF(cropRect);
        // A negative inset grows every side by dx and dy, so width changes by 2*dx.
        r.inset(-dx, -dy);
        float min = 25f;
        // A resize that would make the frame smaller than 25 units or larger than the picture is
        // dropped whole, leaving the frame unchanged.
        if (r.width() < min || r.height() < min || r.width() > imageRect.width() || r.height() > imageRect.height()) {
            return;
        }
        r.offset(Math.max(0, imageRect.left - r.left), Math.max(0, imageRect.top - r.top));
        r.offset(Math.min(0, imageRect.right - r.right), Math.min(0, imageRect.bottom - r.bottom));
        cropRect.set(r);
        invalidate();
    }

    /** The frame in picture pixels. */
    Rect getCropRect() {
        // The casts truncate toward zero, so fractional edges round down for positive coordinates.
        return new Rect((int) cropRect.left, (int) cropRect.top, (int) cropRect.right, (int) cropRect.bottom);
    }

    private Rect computeLayout() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        // Rounds the mapped rectangle to whole screen pixels for drawing and hit testing.
        return new Rect(Math.round(r.left), Math.round(r.top), Math.round(r.right), Math.round(r.bottom));
    }

    void invalidate() {
        drawRect = computeLayout();
        view.invalidate();
    }
}
