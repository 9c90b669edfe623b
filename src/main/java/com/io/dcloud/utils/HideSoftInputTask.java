/*
 * Timer task that hides the soft keyboard using the window of the activity's focused view; it does
 * nothing when no view has focus.
 */
package com.io.dcloud.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.TimerTask;

final class HideSoftInputTask extends TimerTask {

	final Activity activity;
	
	HideSoftInputTask(Activity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && activity != null && activity.getCurrentFocus() != null) {
			// HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED in place.
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		
	}
}
