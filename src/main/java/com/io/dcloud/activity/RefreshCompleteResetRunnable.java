package com.io.dcloud.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Ends a pull and puts the list back into its starting paging state.
 */
class RefreshCompleteResetRunnable implements Runnable {
    /**
     * 嵌套类对包装它的类中字段与方法的引用
     */
    final UserQAUI outer;
    RefreshCompleteResetRunnable(UserQAUI outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Stops the pull animation, turns on pulling from both ends again, and sets pageCount back
        // to 0.
        outer.refreshList.onRefreshComplete();
        outer.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
        outer.pageCount = 0;
    }
}
