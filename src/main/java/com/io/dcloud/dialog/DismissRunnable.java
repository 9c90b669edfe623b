package com.io.dcloud.dialog;

/**
 * Posted by startExitAnimation so that dismissal waits for the exit animation.
 */
class DismissRunnable implements Runnable {
	final NavDialog dialog;
	DismissRunnable(NavDialog d){
		dialog = d;
	}
	@Override
	public void run() {
		dialog.dismiss();
	}
}
