/*
 * A ListView that can be dragged past its first or last row. Its content moves by half the drag
 * distance, and after release it returns to 0 in growing steps. onTouchEvent and run share
 * touchStartY, overscrollDistance, scrollStep and pulledUp. touchStartY and overscrollDistance
 * both at 0 means no drag and no bounce is in progress.
 */
package com.io.dcloud.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * 列表到顶或到底时可继续拖动, 松手后回弹的ListView
 */

public class TwoStageListView extends ListView implements Runnable {

	private float touchStartY = 0;
	private int overscrollDistance = 0;
	private int scrollStep = 10;
	private boolean pulledUp = false;

	public TwoStageListView(Context context) {
		super(context);
	}
	public TwoStageListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TwoStageListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The start point is recorded only when idle. During a bounce the press falls through
			// to ListView.
			if((touchStartY==0) && (overscrollDistance==0)) {
				touchStartY = event.getY();
				return result;
			}
			break;
		case MotionEvent.ACTION_UP:
			if(overscrollDistance!=0) {
				scrollStep = 1;
				// pulledUp means the content was pushed up (positive distance), so the bounce
				// stops once the distance reaches 0 or below.
				pulledUp = (overscrollDistance<0)?false:true;
				post(this);
				return result;
			}
			touchStartY = 0;
			overscrollDistance = 0;
			break;
		case MotionEvent.ACTION_MOVE:
			if(touchStartY!=0) {
				overscrollDistance = (int)(touchStartY-event.getY());
				// The edge drag is taken only when the finger moves down (negative distance) with
				// the first row at the top or no rows, or moves up with the last row visible. The
				// distance is halved, e.g. a 100 px drag becomes 50.
				if ((overscrollDistance < 0 && getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() == 0)) || (overscrollDistance > 0 && getLastVisiblePosition() == getCount() - 1)) {
					overscrollDistance = overscrollDistance / 2;
					scrollTo(0,overscrollDistance);
					return result;
				}
			}
			overscrollDistance = 0;
			break;
		}
		result = super.onTouchEvent(event);
		return result;
	}
	
	public void run() {
		// Each step moves toward 0 by scrollStep, which starts at 1 and grows by one every 10 ms.
		// From 50 that gives 49, 47, 44, 40, and so on, until the distance reaches or passes 0;
		// then scroll and state are reset.
		overscrollDistance += (overscrollDistance>0)?-scrollStep:scrollStep;
		scrollTo(0,overscrollDistance);
		if(((pulledUp && (overscrollDistance<=0)) || (!pulledUp && (overscrollDistance>=0)))) {
			scrollTo(0,0);
			overscrollDistance = 0;
			touchStartY = 0;
			return;
		}
		scrollStep++;
		postDelayed(this, 10);
	}

}
