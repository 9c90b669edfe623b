package com.io.dcloud.activity;

/**
 * Stops the pull animation and leaves the mode and pageIndex unchanged.
 */
class RefreshCompleteRunnable2 implements Runnable {
   /**
    *  引用外部类对象
    */
   final UserQAUI owner;
    RefreshCompleteRunnable2(UserQAUI owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.refreshList.onRefreshComplete();
    }
}
