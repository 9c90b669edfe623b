/*
 * Lays children out in a row or column and paints a drawable divider before each child that
 * follows a visible sibling. Measurement reserves the space by writing the divider's intrinsic
 * thickness into the child's leading margin. onDraw later paints the divider in exactly that
 * margin, so both steps depend on the same hasDividerBeforeChild decision. The divider drawable,
 * mode flags and padding come from the theme style passed to the constructor, and drawing is
 * enabled only while a drawable is set.
 */
package com.io.dcloud.customView.Viewpagerindicator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can draw dividers between its child views.
 */
public class DividerLinearLayout extends LinearLayout {

    /** Do not show dividers. */
    private static final int SHOW_NONE = 0x0;

    /**
     * Show a divided at the beginning of the group. When orientation is
     * vertical, this is at the top and when horizontal, at the beginning.
     */
    private static final int SHOW_BEGINNING = 0x1;

    /**
     * Show dividers between each item in the group.
     */
    private static final int SHOW_MIDDLE = 0x2;

    /**
     * The order of entries matters: the constructor reads slot 0 as the drawable, slot 1 as the
     * show flags and slot 2 as the padding.
     */
    @SuppressLint("InlinedApi")
    private static final int[] DIVIDER_ATTRS = { //
    android.R.attr.divider, //
            android.R.attr.showDividers, //
            android.R.attr.dividerPadding //
    };

    private Drawable divider;
    /**
     * Divider thickness, taken from the drawable's intrinsic size; it is 0 when no drawable is
     * set.
     */
    private int dividerWidth;
    private int dividerHeight;
    /**
     * Bit flags built from the SHOW_ constants; placement only tests the SHOW_MIDDLE bit.
     */
    private int showDividers;
    /**
     * Inset applied at both ends of each divider, along its length.
     */
    private int dividerPadding;

    public DividerLinearLayout(Context context, int defStyle) {
        super(context);

        // No AttributeSet is passed, so values come only from the style that defStyle refers to in
        // the theme.
        TypedArray a = context.obtainStyledAttributes(null, DIVIDER_ATTRS, defStyle, 0);
        setDividerDrawable(a.getDrawable(0));
        dividerPadding = a.getDimensionPixelSize(2, 0);
        showDividers = a.getInteger(1, SHOW_NONE);
        setGravity(Gravity.CENTER_VERTICAL);
        a.recycle();
    }

    @Override
    public void setDividerDrawable(Drawable divider) {
        // The same instance means no change in size or drawing, so layout is not requested again.
        if (divider == this.divider) {
            return;
        }
        this.divider = divider;
        if (divider != null) {
            dividerWidth = divider.getIntrinsicWidth();
            dividerHeight = divider.getIntrinsicHeight();
        } else {
            dividerWidth = 0;
            dividerHeight = 0;
        }
        // A view with willNotDraw set skips onDraw, so drawing is turned on only while a divider
        // exists.
        setWillNotDraw(divider == null);
        // The margins that hold the dividers are set during measurement, so a new size needs a
        // fresh layout pass.
        requestLayout();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        // Margins are written into the child's own layout params just before the superclass
        // measures it, so LinearLayout reserves the divider's room as an ordinary margin.
        int index = indexOfChild(child);
        int orientation = getOrientation();
        final LayoutParams params = (LayoutParams) child.getLayoutParams();
        if (hasDividerBeforeChild(index)) {
            if (orientation == VERTICAL) {
                params.topMargin = dividerHeight;
            } else {
                params.leftMargin = dividerWidth;
            }
        }

        final int count = getChildCount();
        if (index == count - 1 && hasDividerBeforeChild(count)) {
            if (orientation == VERTICAL) {
                params.bottomMargin = dividerHeight;
            } else {
                params.rightMargin = dividerWidth;
            }
        }

        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A vertical layout stacks its children, so its dividers are horizontal strips, and a
        // horizontal layout gets vertical ones.
        if (divider != null) {
            if (getOrientation() == VERTICAL) {
                drawHorizontalDividers(canvas);
            } else {
                drawVerticalDividers(canvas);
            }
        }
        super.onDraw(canvas);
    }

    private void drawHorizontalDividers(Canvas canvas) {
        int count = getChildCount();
        View child;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            // GONE children take no space and get no divider. The divider's top is the child's top
            // minus the margin set during measurement, which is the divider's own slot.
            if (child != null && child.getVisibility() != GONE && hasDividerBeforeChild(i)) {
                final LayoutParams params = (LayoutParams) child.getLayoutParams();
                final int top = child.getTop() - params.topMargin;
                drawHorizontalDivider(canvas, top);
            }
        }

        // last divider
        if (hasDividerBeforeChild(count)) {
            child = getChildAt(count - 1);
            final int bottom;
            if (child == null) {
                bottom = getHeight() - getPaddingBottom() - dividerHeight;
            } else {
                bottom = child.getBottom();
            }
            drawHorizontalDivider(canvas, bottom);
        }
    }

    private void drawVerticalDividers(Canvas canvas) {
        int count = getChildCount();
        View child;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            if (child != null && child.getVisibility() != GONE && hasDividerBeforeChild(i)) {
                final LayoutParams params = (LayoutParams) child.getLayoutParams();
                // As in the vertical case, the divider starts at the child's left edge minus the
                // leading margin reserved for it.
                final int left = child.getLeft() - params.leftMargin;
                drawVerticalDivider(canvas, left);
            }
        }

        // last divider
        if (hasDividerBeforeChild(count)) {
            child = getChildAt(count - 1);
            final int right;
            if (child == null) {
                right = getWidth() - getPaddingRight() - dividerWidth;
            } else {
                right = child.getRight();
            }
            drawVerticalDivider(canvas, right);
        }
    }

    private void drawHorizontalDivider(Canvas canvas, int top) {
        // Spans the inner width, inset by dividerPadding on each side; with width 300, side
        // paddings of 10 and dividerPadding 5, it runs from x 15 to x 285.
        divider.setBounds(getPaddingLeft() + dividerPadding, top, getWidth() - getPaddingRight() - dividerPadding, top + dividerHeight);
        divider.draw(canvas);
    }

    private void drawVerticalDivider(Canvas canvas, int left) {
        // Spans the inner height, inset by dividerPadding at the top and bottom, and is
        // dividerWidth wide starting at left.
        divider.setBounds(left, getPaddingTop() + dividerPadding, left + dividerWidth, getHeight() - getPaddingBottom() - dividerPadding);
        divider.draw(canvas);
    }

    private boolean hasDividerBeforeChild(int childIndex) {
        // This method never gives a divider to the first child or to the position after the last
        // child.
        if (childIndex == 0 || childIndex == getChildCount()) {
            return false;
        }
        if ((showDividers & SHOW_MIDDLE) != 0) {
            boolean hasVisibleViewBefore = false;
            // Scans backward for any child that is not GONE. With children [A GONE, B, C], index 1
            // sees only A and returns false, while index 2 finds B and returns true, so no divider
            // ever precedes the first visible child.
            for (int i = childIndex - 1; i >= 0; i--) {
                if (getChildAt(i).getVisibility() != GONE) {
                    hasVisibleViewBefore = true;
                    break;
                }
            }
            return hasVisibleViewBefore;
        }
        return false;
    }
}
