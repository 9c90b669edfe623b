/*
 * Passes adapter notifications on to a HorizontalListView. A change sets its dataChanged flag
 * while holding the list's lock, and an invalidation resets it. In both cases the list is then
 * redrawn and laid out again.
 */
package com.io.dcloud.customView;

import android.database.DataSetObserver;

class HorizontalListViewDataObserver extends DataSetObserver {
	final HorizontalListView listView;

	HorizontalListViewDataObserver(HorizontalListView view) {
		super();
		this.listView = view;
	}

	@Override
	public void onChanged() {
		synchronized (this.listView) {
			this.listView.dataChanged = true;
		}
		this.listView.invalidate();
		this.listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		this.listView.reset();
		this.listView.invalidate();
		this.listView.requestLayout();
	}
}
