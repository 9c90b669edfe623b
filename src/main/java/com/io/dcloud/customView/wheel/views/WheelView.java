/*
 * Lays out visibleItems row views from a WheelTextAdapter in a vertical LinearLayout, with the
 * current item in the middle row, and turns touches into current-item changes. setViewAdapter,
 * setVisibleItems and setCyclic rebuild the rows through buildRows, as does setCurrentItem when
 * the item really changes; buildRows hands the old row views back to the adapter as cached views.
 * Drags and taps both end in setCurrentItem, which notifies the changing listeners, and
 * onTouchEvent brackets them with paired started and finished scroll callbacks.
 */
package com.io.dcloud.customView.wheel.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.io.dcloud.customView.wheel.adapters.WheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel showing visibleItems rows with the current item in the middle row. Dragging by a
 * row height moves the current item by one; a tap on another row makes it current. A cyclic wheel
 * wraps around its ends, a non-cyclic one leaves empty rows there.
 */
public class WheelView extends LinearLayout {
    private WheelTextAdapter viewAdapter;
    private int currentItem = 0;
    /**
     * With the default 5, the rows hold currentItem-2 to currentItem+2 and the current item is row
     * 2, the same row getChildCount()/2 names in the touch and draw code.
     */
    private int visibleItems = 5;
    private boolean cyclic = false;
    private boolean drawShadows = true;
    private List<WheelChangedListener> changingListeners = new ArrayList<>();
    private List<WheelScrollListener> scrollingListeners = new ArrayList<>();
    /**
     * Pool of row views detached by buildRows, reused last-in first-out as the adapter's
     * cachedView.
     */
    private List<View> recycledViews = new ArrayList<>();
    /**
     * Y where the current drag step began; it moves only by whole rows, so movement under one row
     * carries over.
     */
    private float lastTouchY;
    /**
     * Set once a gesture has changed the item; it pairs the started and finished callbacks and
     * keeps a drag's release from also counting as a tap.
     */
    private boolean scrolling;
    private GradientDrawable topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{0xEEFFFFFF, 0x00FFFFFF});
    private GradientDrawable bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{0xEEFFFFFF, 0x00FFFFFF});

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public void setViewAdapter(WheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        // Clamps the current item without notifying listeners: current 10 with 6 items becomes 5,
        // and no items gives 0.
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        // Rows made by the previous adapter are not handed to the new one.
        removeAllViews();
        recycledViews.clear();
        buildRows();
    }

    public WheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        buildRows();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        buildRows();
    }

    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index outside the items wraps on a cyclic wheel and is ignored otherwise. The changing
     * listeners are told only when the current item really changes.
     */
    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps negatives too: with 12 items, -1 gives 11 and 13 gives 1.
            index = (index % count + count) % count;
        }
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Rows are rebuilt before the listeners run, and getCurrentItem already returns the
            // new index when they call it.
            buildRows();
            for (WheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public void addChangingListener(WheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(WheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    /**
     * Example: current 0, 5 rows, 10 items, not cyclic: indexes -2 to 2 are requested, and -2 and
     * -1 get null from the adapter and become invisible placeholders; on a cyclic wheel they would
     * show items 8 and 9.
     */
    private void buildRows() {
        for (int i = 0; i < getChildCount(); i++) {
            recycledViews.add(getChildAt(i));
        }
        removeAllViews();
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        for (int i = currentItem - visibleItems / 2; i < currentItem - visibleItems / 2 + visibleItems; i++) {
            int index = cyclic ? (i % count + count) % count : i;
            View cached = recycledViews.isEmpty() ? null : recycledViews.remove(recycledViews.size() - 1);
            View row = viewAdapter.getItem(index, cached, this);
            if (row == null) {
                // An empty row keeps the height of a real one.
                row = viewAdapter.getItem(0, cached, this);
                row.setVisibility(INVISIBLE);
            } else {
                row.setVisibility(VISIBLE);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Rows are taken as equal, e.g. 500 px over 5 children gives 100; a result of 0, before layout
     * or rows, disables drag steps, taps and shadows.
     */
    private int rowHeight() {
        return getChildCount() == 0 ? 0 : getHeight() / getChildCount();
    }

    private void startScrolling() {
        if (!scrolling) {
            scrolling = true;
            for (WheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rowHeight = rowHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down brings earlier items to the middle.
                int steps = rowHeight == 0 ? 0 : (int) ((event.getY() - lastTouchY) / rowHeight);
                // Example with 100 px rows: a 250 px drag down truncates to 2 steps, moves the
                // item back by 2 and advances lastTouchY by 200, leaving 50 px for later.
                if (steps != 0) {
                    startScrolling();
                    lastTouchY += steps * rowHeight;
                    setCurrentItem(currentItem - steps);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release with no drag step is a tap on a row; CANCEL never taps.
                if (!scrolling && rowHeight > 0 && event.getAction() == MotionEvent.ACTION_UP) {
                    // Row under the finger minus the middle row: with 5 rows of 100 px, y=430
                    // gives 4-2=2, so the item two places forward becomes current.
                    int offset = (int) (event.getY() / rowHeight) - getChildCount() / 2;
                    if (offset != 0) {
                        startScrolling();
                        setCurrentItem(currentItem + offset);
                    }
                }
                // Finished is sent only after started, for drags and taps alike.
                if (scrolling) {
                    scrolling = false;
                    for (WheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        // Accepting DOWN is what keeps MOVE and UP coming to this view.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int rowHeight = rowHeight();
        if (drawShadows && rowHeight > 0) {
            // Top of the middle row: 5 rows of 100 px give 200, so the shadows span 0 to 200 and
            // 300 to the bottom.
            int middleTop = rowHeight * (getChildCount() / 2);
            topShadow.setBounds(0, 0, getWidth(), middleTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, middleTop + rowHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }
}
