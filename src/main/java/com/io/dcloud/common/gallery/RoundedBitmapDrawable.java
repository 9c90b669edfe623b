/*
 * Draws a bitmap clipped to an oval or a rounded rectangle by painting with a bitmap shader. The
 * shader's matrix is rescaled whenever the drawable's bounds change.
 */
package com.io.dcloud.common.gallery;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedBitmapDrawable extends Drawable {
    private final RectF bounds = new RectF();
    private final BitmapShader shader;
    private final Paint paint;
    private final float cornerRadius;
    private RectF imageRect = new RectF();
    private boolean circle;
    
    public RoundedBitmapDrawable(Bitmap bitmap, boolean isCircle, float cornerRadius) {
        this.circle = isCircle;
        this.cornerRadius = cornerRadius;
        // CLAMP repeats edge pixels wherever the shape reaches past the scaled bitmap.
        this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        this.imageRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setShader(shader);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only the size is kept; the shape is drawn from the canvas origin.
        this.bounds.set(0, 0, bounds.width(), bounds.height());
        
        final Matrix matrix = new Matrix();
        
        // Resize the original bitmap to fit the new bound
        matrix.setRectToRect(imageRect, this.bounds, Matrix.ScaleToFit.FILL);
        // FILL scales each axis separately, so aspect ratio is not kept: a 200x100 bitmap in
        // 100x100 bounds is scaled by 0.5 horizontally and by 1 vertically.
        shader.setLocalMatrix(matrix);
    }

    @Override
    public void draw(Canvas canvas) {
        if (circle) {
            canvas.drawOval(bounds, paint);
        } else {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the area outside the rounded shape is left transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and the color filter act through the shared paint, so they apply to the shaded
        // bitmap.
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
