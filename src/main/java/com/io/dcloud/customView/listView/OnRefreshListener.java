package com.io.dcloud.customView.listView;

/**
 *  PullRefreshView 下拉刷新回调方法： 
 * 
 */
public interface OnRefreshListener {
	/**
	 * On refreshing data.
	 * @param view the view that perform the refreshing process.
	 */
	void onRefresh(PullRefreshView view);
}
