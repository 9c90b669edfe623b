package com.io.dcloud.activity;

/**
 * Stops the pull animation and leaves the mode and pageCount unchanged.
 */
class RefreshCompleteRunnable2 implements Runnable {
   /**
    *  引用外部类对象
    */
   final UserQAUI outer;
    RefreshCompleteRunnable2(UserQAUI outer){
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.refreshList.onRefreshComplete();
    }
}
