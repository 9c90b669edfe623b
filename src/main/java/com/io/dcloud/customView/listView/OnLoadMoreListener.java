package com.io.dcloud.customView.listView;

/**
 * Listener of loading more.
 * 
 */
public interface OnLoadMoreListener {
	/**
	 * On loading more.
	 * @param view the view that perform loading more.
	 */
	void onLoadMore(PullRefreshView view);
}
