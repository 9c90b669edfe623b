/*
 * Watches touches on the result list and folds the expanded label panel once a drag moves more
 * than 20 pixels upward from its start. The start point lives in owner.touchStartY and is cleared
 * by any action other than down and move. It always returns false, so the list still gets the
 * touch and scrolls.
 */
package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

/**
 * Scrolling the result list of PolicyQueryResultUI upwards folds the label panel.
 */
class ListScrollTouchListener implements View.OnTouchListener {
    final PolicyQueryResultUI owner;
    final AbsListView listView;

    ListScrollTouchListener(PolicyQueryResultUI owner, AbsListView listView) {
        this.owner = owner;
        this.listView = listView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                owner.touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded start, such as after a reset, takes its own point as the
                // start.
                if (owner.touchStartY == null) {
                    owner.touchStartY = event.getY();
                } else if (owner.touchStartY - event.getY() > 20 && owner.labelSelector != null
                        && owner.labelSelector.isExpanded()) {
                    // For example a start at y 300 and a move to y 270 gives 30, over 20, so the
                    // panel folds; later moves skip it because isExpanded is then false.
                    owner.labelSelector.toggleExpand();
                }
                break;
            default:
                // Up, cancel and other actions clear the start, so the next gesture measures from
                // its own down.
                owner.touchStartY = null;
                break;
        }
        return false;
    }
}
