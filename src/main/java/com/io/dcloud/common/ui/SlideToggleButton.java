/*
 * A two-state slide switch drawn from bitmaps. A window the width of the frame slides across a
 * wider bottom image, the pressed or unpressed image is drawn through the same window, and a frame
 * and a mask go on top. Touches move the window. On release a short tap toggles, while a drag
 * toggles only if it covered at least half the travel, and only touch releases call the
 * SlideToggleListener.
 */
package com.io.dcloud.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.io.dcloud.R;
import com.io.dcloud.common.ui.listener.SlideToggleListener;

public class SlideToggleButton extends View {
    private float touchX = 0.0F;
    private boolean checked = true;
    private float downX = 0.0F;
    private Bitmap currentBitmap;
    private Bitmap unpressedBitmap;
    private Bitmap pressedBitmap;
    private Bitmap bottomBitmap;
    private Bitmap frameBitmap;
    private Bitmap maskBitmap;
    private Rect frameRect = null;
    private Rect srcRect = null;
    /**
     * Horizontal drag distance in pixels, clamped to -maxOffset..maxOffset; during a drag it is
     * only positive while checked and only negative while unchecked, and it is 0 at rest.
     */
    private int offset = 0;
    private int maxOffset;
    private Paint paint = null;
    private SlideToggleListener toggleListener = null;
    /**
     * Set when a move goes the wrong way for the current state; a release clears it only if the
     * offset ended at 0.
     */
    private boolean dragBlocked = false;
    private boolean enabledState = true;
    private final int fullAlpha = 255;
    private int alpha = fullAlpha;
    /**
     * True once a move exceeds 10 pixels; on release it decides between a tap that toggles at once
     * and a drag judged by distance.
     */
    private boolean dragged = false;

    public SlideToggleButton(Context context) {
        this(context, null);
    }

    public SlideToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadBitmaps();
    }

    /**
     * invalidate only schedules a redraw, so offset is already back to 0 when onDraw runs and the
     * resting image of the new state is drawn; the toggle listener is not called.
     */
    public void slideTo(boolean checked) {
        if (checked) {
            this.offset = -this.maxOffset;
            this.checked = true;
        } else {
            this.offset = this.maxOffset;
            this.checked = false;
        }

        this.invalidate();
        this.offset = 0;
    }

    public void loadBitmaps() {
        this.pressedBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.setting_tixing_btn_pressed);
        this.unpressedBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.setting_tixing_btn_unpressed);
        this.bottomBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.setting_tixing_btn_bottom);
        this.frameBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.setting_tixing_btn_frame);
        this.maskBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.setting_tixing_btn_mask);
        this.currentBitmap = this.pressedBitmap;
        // Travel of the window across bottomBitmap; for example, a 100-pixel bottom and a 50-pixel
        // frame give maxOffset 50.
        this.maxOffset = this.bottomBitmap.getWidth() - this.frameBitmap.getWidth();
        this.frameRect = new Rect(0, 0, this.frameBitmap.getWidth(), this.frameBitmap.getHeight());
        this.srcRect = new Rect();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setAlpha(fullAlpha);
        // DST_IN keeps the layer's pixels only where the mask is opaque, so the mask drawn last
        // clips everything before it to its shape.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored; the view always takes exactly the frame bitmap's size.
        this.setMeasuredDimension(this.frameBitmap.getWidth(), this.frameBitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Log.i("", "onDraw");
        super.onDraw(canvas);
        // At rest, checked shows the right end of bottomBitmap (left edge at maxOffset), and a
        // positive drag slides the window left toward 0. Unchecked at rest shows the left end, and
        // a negative drag slides the window right.
        if (this.offset > 0 || this.offset == 0 && this.checked) {
            if (this.srcRect != null) {
                this.srcRect.set(this.maxOffset - this.offset, 0, this.bottomBitmap.getWidth() - this.offset, this.frameBitmap.getHeight());
            }
        } else if ((this.offset < 0 || this.offset == 0 && !this.checked) && this.srcRect != null) {
            this.srcRect.set(-this.offset, 0, this.frameBitmap.getWidth() - this.offset, this.frameBitmap.getHeight());
        }

        Log.d("mAlpha", "mAlpha:" + alpha);
        // All four bitmaps go into one off-screen layer so the mask and the alpha apply to them
        // together; restore composites the layer, at 127 instead of 255 when disabled.
        canvas.saveLayerAlpha(new RectF(frameRect), alpha, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(this.bottomBitmap, this.srcRect, this.frameRect, null);
        canvas.drawBitmap(currentBitmap, this.srcRect, this.frameRect, null);
        canvas.drawBitmap(this.frameBitmap, 0.0F, 0.0F, null);
        canvas.drawBitmap(this.maskBitmap, 0.0F, 0.0F, this.paint);
        canvas.restore();
    }

    /**
     * This always returns true, so the view gets the whole gesture even when disabled, where it
     * changes nothing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enabledState) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.currentBitmap = this.pressedBitmap;
                    this.downX = event.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    this.currentBitmap = this.unpressedBitmap;
                    if (!dragged) {
                        // A tap of 10 pixels or less flips the state at once and notifies the
                        // listener; offset is reset before the scheduled draw, so the new resting
                        // image appears without sliding.
                        this.offset = this.checked ? this.maxOffset : -this.maxOffset;
                        this.checked = !this.checked;
                        if (this.toggleListener != null) {
                            this.toggleListener.onToggle(this, this.checked);
                        }

                        this.invalidate();
                        this.offset = 0;
                    } else {
                        dragged = false;
                        // On release with maxOffset 50, an |offset| of 1..24 springs back and
                        // 25..50 toggles.
                        if (Math.abs(this.offset) > 0 && Math.abs(this.offset) < this.maxOffset / 2) {
                            this.offset = 0;
                            this.invalidate();
                        } else if (Math.abs(this.offset) >= this.maxOffset / 2 && Math.abs(this.offset) <= this.maxOffset) {
                            this.offset = this.offset > 0 ? this.maxOffset : -this.maxOffset;
                            this.checked = !this.checked;
                            if (this.toggleListener != null) {
                                this.toggleListener.onToggle(this, this.checked);
                            }

                            this.invalidate();
                            this.offset = 0;
                        } else if (this.offset == 0 && this.dragBlocked) {
                            this.offset = 0;
                            this.dragBlocked = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.touchX = event.getX();
                    this.offset = (int) (this.touchX - this.downX);
                    // An offset above 10 in either direction marks the gesture as a drag.
                    if (Math.abs(this.offset) > 10) {
                        dragged = true;
                    }
                    // Dragging toward the side the switch already occupies is blocked and pinned
                    // to 0.
                    if (this.checked && this.offset < 0 || !this.checked && this.offset > 0) {
                        this.dragBlocked = true;
                        this.offset = 0;
                    }

                    // Clamp: a 70-pixel drag with maxOffset 50 becomes 50, so the window never
                    // leaves bottomBitmap.
                    if (Math.abs(this.offset) > this.maxOffset) {
                        this.offset = this.offset > 0 ? this.maxOffset : -this.maxOffset;
                    }

                    this.invalidate();
            }

            this.invalidate();
        }

        return true;
    }

    public void setOnToggleListener(SlideToggleListener listener) {
        this.toggleListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabledState = enabled;
        this.alpha = enabled ? fullAlpha : 127;
        Log.d("enabled", enabled ? "true" : "false");
        super.setEnabled(enabled);
        invalidate();
    }

    public void toggle() {
        this.setChecked(!this.checked);
    }

    /**
     * Only redraws. Unlike a touch release, it does not call the toggle listener, and it leaves
     * offset as it is.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.invalidate();
    }
}
