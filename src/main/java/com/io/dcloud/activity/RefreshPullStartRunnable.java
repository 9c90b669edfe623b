/*
 * Posted by OrderDetailAppendListener when a page comes back empty. It stops the indicator and
 * allows only pull-from-start, so pulling from the end no longer asks for more pages.
 */
package com.io.dcloud.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshPullStartRunnable implements Runnable{
	final OrderDetailAppendListener parent;
	RefreshPullStartRunnable(OrderDetailAppendListener parent){
		this.parent=parent;
	}
@Override
public void run() {
	parent.activity.refreshListView.onRefreshComplete();
	parent.activity.refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
}

}
