/*
 * Turns gestures on a HorizontalListView into list actions. Down and fling go straight to the
 * view's own handlers, and scrolls add to its nextX offset and request a new layout. Taps and long
 * presses are matched to the child under the finger and reported to the view's listeners with that
 * child's adapter position.
 */
package com.io.dcloud.customView;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 横向list对滑动、tap事件的监听函数
 *
 */
class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {
    final HorizontalListView listView;

    HorizontalListGestureListener(HorizontalListView listView) {
        super();
        this.listView = listView;
    }

    //按下事件，在本类中直接丢给组件的handleDown()处理
    @Override
    public boolean onDown(MotionEvent e) {
        return listView.handleDown(e);
    }

    //快速滑动事件，在本类中直接丢给组件的handleFling(...)处理
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.handleFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Updated while holding the list view's monitor; a positive distanceX, from the finger
        // moving left, raises nextX.
        synchronized(listView){
            listView.nextX += (int)distanceX;
        }
        listView.requestLayout();
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        // The first child containing the tap wins. Its adapter position is leftViewIndex + 1 + i:
        // with leftViewIndex 4, a tap on the third child (i = 2) gives position 7, which is stored
        // in checkedPosition before the click listener and then the selected listener run.
        for(int i=0;i<listView.getChildCount();i++){
            View touchedItem = listView.getChildAt(i);
            if(isTouchOnView(motionEvent, touchedItem)){
                listView.checkedPosition = listView.leftViewIndex + 1 + i;
                if(listView.onItemClickListener != null){
                    listView.onItemClickListener.onItemClick(listView, touchedItem, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                if(listView.onItemSelectedListener != null){
                    listView.onItemSelectedListener.onItemSelected(listView, touchedItem, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                break;
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        int childCount = listView.getChildCount();
        for(int i = 0 ; i < childCount; i++){
            View touchedItem = listView.getChildAt(i);
            if(!isTouchOnView(motionEvent, touchedItem))  continue;

            if(listView.onItemLongClickListener != null){
                listView.onItemLongClickListener.onItemLongClick(listView, touchedItem, listView.leftViewIndex + 1 + i, listView.adapter.getItemId(i + (listView.leftViewIndex + 1)));
            }
            break;
        }
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen bounds, so where the
     * list sits in its parents does not matter; Rect.contains excludes the right and bottom edges.
     */
    private boolean isTouchOnView(MotionEvent motionEvent, View view){
        Rect rect = new Rect();
        int[] fixedPosition = new int[2];
        view.getLocationOnScreen(fixedPosition);
        rect.set(fixedPosition[0], fixedPosition[1],
                fixedPosition[0] + view.getWidth(),
                fixedPosition[1] + view.getHeight());
        return rect.contains((int)motionEvent.getRawX(), (int)motionEvent.getRawY());
    }
}
