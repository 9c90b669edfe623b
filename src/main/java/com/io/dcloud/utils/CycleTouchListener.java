/*
 * Pauses banner auto-scroll on any touch action except lifting the finger, which restarts it. It
 * returns false so the pager still scrolls.
 */
package com.io.dcloud.utils;

import android.view.MotionEvent;
import android.view.View;

class CycleTouchListener implements View.OnTouchListener {

	final ImageCycleView owner;
	
	CycleTouchListener(ImageCycleView owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			owner.startAutoScroll();
			break;
		default:
			owner.stopAutoScroll();
			break;
		}
		return false;
	}
}
