/*
 * Turns horizontal flings into swipe hooks for subclasses. onTouch feeds every event to a
 * GestureDetector, whose onFling callback checks distance and speed and then calls onSwipeLeft or
 * onSwipeRight. Neither the touch nor the fling is consumed, so the view still handles the events
 * itself.
 */
package com.io.dcloud.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class GestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

	private int minFlingDistance = 100;
	private int minFlingVelocity = 200;
	private GestureDetector detector;

	public GestureListener(Context context) {
		this.detector = new GestureDetector(context, this);
	}

	/**
	 * Hook for subclasses to override; onFling ignores its return value.
	 */
	public boolean onSwipeLeft() {
		return false;
	}

	public boolean onSwipeRight() {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// A left swipe needs over 100 px of leftward travel and |velocityX| over 200, e.g. moving
		// from x=300 to x=150 gives 150 > 100.
		if (e1.getX() - e2.getX() > minFlingDistance
				&& Math.abs(velocityX) > minFlingVelocity) {
			this.onSwipeLeft();
		}
		if (e2.getX() - e1.getX() > minFlingDistance
				&& Math.abs(velocityX) > minFlingVelocity) {
			this.onSwipeRight();
		}
		return false;
	}
 
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		detector.onTouchEvent(motionEvent);
		return false;
	}

	public int getMinFlingDistance() {
		return minFlingDistance;
	}

	public void setMinFlingDistance(int minFlingDistance) {
		this.minFlingDistance = minFlingDistance;
	}

	public int getMinFlingVelocity() {
		return minFlingVelocity;
	}

	public void setMinFlingVelocity(int minFlingVelocity) {
		this.minFlingVelocity = minFlingVelocity;
	}

	public GestureDetector getDetector() {
		return detector;
	}

	public void setDetector(GestureDetector detector) {
		this.detector = detector;
	}

}
