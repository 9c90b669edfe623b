/*
 * Handles the scroll events of a PullRefreshView. Each event is forwarded to the view's user
 * listener with the footer row left out of the counts. It also fires load-more when scrolling
 * stops with the footer visible and neither a refresh nor a load is under way.
 */
package com.io.dcloud.customView.listView;

import android.widget.AbsListView;

/**
 *	底部加载更多的OnScrollListener实现类
 * 
 */
class PullScrollListener implements AbsListView.OnScrollListener {
	
	final PullRefreshView refreshView;
    
    PullScrollListener(PullRefreshView refreshView){
        this.refreshView = refreshView;
    }

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// The user listener hears the state change before the load-more check.
		if (refreshView.userScrollListener != null) {
			refreshView.userScrollListener.onScrollStateChanged(view, scrollState);
		}
		//滑动结束情况  if增加判断锁  防止多次调用
		if(scrollState==AbsListView.OnScrollListener.SCROLL_STATE_IDLE
				&& !refreshView.isRefreshing
				&& !refreshView.isLoadingMore
				&& refreshView.loadMoreEnabled
				&&refreshView.getRawLastVisiblePosition()==refreshView.getRawCount()-1
				&& refreshView.loadMoreListener != null){
			
			// Set before the callback, so later idle events skip load-more until scrollToFooter
			// clears the flag.
			refreshView.isLoadingMore = true;
			refreshView.loadMoreListener.onLoadMore(refreshView);//调用滑动到底部的回调
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if (refreshView.userScrollListener != null) {
			int realVisibleItemCount = visibleItemCount;
			// Example: with 21 raw rows and the footer visible among 8 rows, the listener sees 7
			// visible and 20 in total.
			if(refreshView.getRawLastVisiblePosition()==totalItemCount-1){
				realVisibleItemCount--;
			}
			refreshView.userScrollListener.onScroll(view, firstVisibleItem, realVisibleItemCount, totalItemCount-1);
		}
	}

}
