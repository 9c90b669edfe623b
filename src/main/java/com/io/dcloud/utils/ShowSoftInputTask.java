/*
 * Runnable that asks the input method manager to show the soft keyboard for the stored view,
 * passing no flags.
 */
package com.io.dcloud.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ShowSoftInputTask implements Runnable {

	final Context context;
	final View view;
	
	ShowSoftInputTask(Context context, View view) {
		this.context = context;
		this.view = view;
	}
	 
	@Override
	public void run() {
		((InputMethodManager) context
		.getSystemService(Context.INPUT_METHOD_SERVICE))
		.showSoftInput(view, 0);
	}
}
