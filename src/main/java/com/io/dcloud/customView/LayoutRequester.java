/*
 * A Runnable that requests a new layout of the given HorizontalListView each time it runs.
 */
package com.io.dcloud.customView;

class LayoutRequester implements Runnable {
	final HorizontalListView listView;

	LayoutRequester(HorizontalListView view) {
		this.listView = view;
	}

	public void run() {
		this.listView.requestLayout();
	}
}
