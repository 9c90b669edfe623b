package com.io.dcloud.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Ends a pull and puts the list back into its starting paging state.
 */
class RefreshCompleteResetRunnable implements Runnable {
    /**
     * 嵌套类对包装它的类中字段与方法的引用
     */
    final UserQAUI owner;
    RefreshCompleteResetRunnable(UserQAUI owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Stops the pull animation, turns on pulling from both ends again, and sets pageIndex back
        // to 0.
        owner.refreshList.onRefreshComplete();
        owner.refreshList.setMode(PullToRefreshBase.Mode.BOTH);
        owner.pageIndex = 0;
    }
}
