/*
 * A bold number badge drawn on a rounded rectangle that can sit in a corner of another view. The
 * constructor runs init(), which converts the 5 dp margin and padding to pixels and pushes the
 * number, color, text size and gravity defaults through their public setters. When an anchor is
 * given, init() also moves the anchor into a new FrameLayout together with the badge. Each setter
 * stores its value in a field and applies it at once; show() and hide() switch visibility between
 * VISIBLE and GONE.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 消息数目提示控件
 *
 */
public class BadgeView extends TextView {
    private static final int DEFAULT_MARGIN_DP = 5;
    private static final int DEFAULT_PADDING_DP = 5;

    private Context context;
    private View anchorView;

    private int number = 0;

    private int marginPx;
    private int paddingPx;

    private ShapeDrawable backgroundDrawable;
    private int backgroundColor = 0xFFFF0000;
    private int textColor = Color.WHITE;
    private int horizontalGravity = Gravity.RIGHT;
    private int verticalGravity = Gravity.TOP;

    private int textSize = 15;
    /**
     * Corner radius in pixels, kept at 1.5 times textSize: the default 15 gives (int)22.5 = 22.
     */
    private int cornerRadius = (int)(1.5 * textSize);

    private boolean visible;

    public BadgeView(Context context, View target) {
        super(context);
        this.context = context;
        this.anchorView = target;
        init();
    }

    public void setNumber(int number) {
        this.number = number;
        setText("" + number);
    }

    public void setBadgeTextColor(int textColor) {
        this.textColor = textColor;
        setTextColor(this.textColor);
    }

    public void setBadgeBackgroundColor(int color) {
        this.backgroundColor = color;
        backgroundDrawable = createBackground();
        setBackgroundDrawable( backgroundDrawable );
    }

    public void setGravity(int horizontal, int vertical) {
        this.horizontalGravity = horizontal;
        this.verticalGravity = vertical;
        applyGravity(horizontal, vertical);
    }

    /**
     * TextView.setTextSize(int) treats the value as scaled pixels; the radius recomputed here
     * takes effect only when setBadgeBackgroundColor() next rebuilds the background.
     */
    public void setBadgeTextSize(int textSize) {
        this.textSize = textSize;
        setTextSize(this.textSize);
        cornerRadius = (int)(1.5 * textSize);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        visible = true;
    }

    public void hide() {
        setVisibility(View.GONE);
        visible = false;
    }

    private ShapeDrawable createBackground() {
        float[] radii = { cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius };
        RoundRectShape roundRectShape = new RoundRectShape(radii, null, null);
        ShapeDrawable bg = new ShapeDrawable(roundRectShape);
        bg.getPaint().setColor(backgroundColor);
        return bg;
    }

    /**
     * The combined gravity pins the badge to one corner of its FrameLayout, and margins push it
     * inward only on the two edges it touches. Example: RIGHT with TOP and marginPx 10 gives
     * margins (0, 10, 10, 0). Other values, such as RIGHT with CENTER_VERTICAL, keep zero margins.
     */
    private void applyGravity(int horizontalGravity, int verticalGravity) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        lp.gravity = horizontalGravity | verticalGravity;

        switch(horizontalGravity) {
            case Gravity.LEFT:
                switch(verticalGravity) {
                    case Gravity.TOP:
                        lp.setMargins(marginPx, marginPx, 0, 0);
                        break;
                    case Gravity.BOTTOM:
                        lp.setMargins(marginPx, 0, 0, marginPx);
                        break;
                }
                break;

            case Gravity.RIGHT:
                switch(verticalGravity) {
                    case Gravity.TOP:
                        lp.setMargins(0, marginPx, marginPx, 0);
                        break;
                    case Gravity.BOTTOM:
                        lp.setMargins(0, 0, marginPx, marginPx);
                        break;
                }
                break;
            default:
                break;

        }
        setLayoutParams(lp);

    }

    private void init() {
        // marginPx has to be set before setGravity() below, because applyGravity() reads it.
        this.marginPx = dpToPx(DEFAULT_MARGIN_DP);
        setTypeface(Typeface.DEFAULT_BOLD);
        this.paddingPx = dpToPx(DEFAULT_PADDING_DP);
        setPadding(paddingPx, 0, paddingPx, 0);

        setNumber(this.number);
        setBadgeTextColor(this.textColor);
        // Text size is applied before the background color so that createBackground() uses the
        // radius derived from it.
        setBadgeTextSize(this.textSize);
        setGravity(this.horizontalGravity, this.verticalGravity);
        setBadgeBackgroundColor(this.backgroundColor);

        visible = false;

        if(anchorView != null) {
            wrapAnchor(anchorView);
        }
    }

    /**
     * Precondition: target already sits inside a ViewGroup. The new FrameLayout takes the target's
     * place at the same index with the target's own layout params, then holds the target first and
     * the badge second, so the badge draws on top.
     */
    private void wrapAnchor(View target) {
        ViewGroup.LayoutParams targetLayoutParams = target.getLayoutParams();
        ViewParent viewParent = target.getParent();

        FrameLayout containerParent = new FrameLayout(context);

        ViewGroup parent = (ViewGroup) viewParent;

        final int index = parent.indexOfChild(target);

        // The target is removed first because a view that still has a parent cannot be added to
        // another one.
        parent.removeView(target);
        parent.addView(containerParent, index, targetLayoutParams);

        containerParent.addView(target);
        containerParent.addView(this);

        parent.invalidate();
    }

    /**
     * Converts with the display density and truncates: 5 dp gives 10 px at density 2.0 and 7 px at
     * density 1.5.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
