package com.io.dcloud.dialog;

import android.app.Dialog;

/**
 * Posted by startExitAnimation so that dismissal waits for the exit animation, and by GuideDialog
 * so that a dismissal asked for while the dialog is being created comes after show().
 */
class DismissRunnable implements Runnable {
	final Dialog dialog;
	DismissRunnable(Dialog d){
		dialog = d;
	}
	@Override
	public void run() {
		dialog.dismiss();
	}
}
