/*
 * Turns gestures into StringPicker scroll state by writing the picker's package-visible fields. A
 * touch-down stops any fling and records the current index. A drag adds the vertical distance to
 * scrollOffset and reports each new index. A fling starts the picker's Scroller, whose progress
 * computeScroll then copies back.
 */
package com.io.dcloud.customView.dialogOnePicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PickerGestureListener extends GestureDetector.SimpleOnGestureListener {
	final StringPicker picker;

	PickerGestureListener(StringPicker picker) {
		this.picker = picker;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// Clearing flinging keeps computeScroll from snapping after a fling that this touch
		// interrupted.
		picker.flinging = false;
		picker.scroller.forceFinished(true);
		picker.lastNotifiedIndex = picker.getCurrentPosition();
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// distanceY is positive when the finger moves up, so the offset grows and later items move
		// to the center.
		picker.scrollOffset += distanceY;
		if (picker.lastNotifiedIndex != picker.getCurrentPosition()) {
			picker.lastNotifiedIndex = picker.getCurrentPosition();
			picker.notifyValueChanged(picker.lastNotifiedIndex);
		}
		picker.invalidate();
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		picker.flinging = true;
		// The velocity is negated to match the offset direction and scaled to two thirds; for
		// example, velocityY -900 gives 600. Both bounds are open, so the wheel can fling without
		// limit.
		picker.scroller.fling(0, (int) picker.scrollOffset, 0, -((int) velocityY) / 3 * 2, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
		picker.invalidate();
		return true;
	}
}
