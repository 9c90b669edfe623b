/*
 * Ends the pull animation on the UserQAUI list, limits pulling to the top so no further page loads
 * can start, and shows a no-more-data message.
 */
package com.io.dcloud.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NoMoreDataRunnable implements Runnable {
    /**
     * 嵌套类对包装它的类中字段与方法的引用
     */
    final UserQAUI outer;
    NoMoreDataRunnable(UserQAUI outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.refreshList.onRefreshComplete();
        outer.refreshList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        outer.showMessage("已经没有更多的数据加载");
    }
}
