/*
 * Wraps a Runnable so it runs only while its fragment is added, not detached and attached to a
 * live activity; otherwise the call is skipped without notice.
 */
package com.io.dcloud.common.ui;

import com.io.dcloud.utils.ActivityStateUtils;

/**
 * 保证片段活动的安全性。
 *
 */
class SafeFragmentRunnable implements Runnable {

    private final Runnable runnable;
    private final BaseFragment fragment;

    SafeFragmentRunnable(BaseFragment baseFragment, Runnable goal) {
        fragment = baseFragment;
        runnable = goal;
    }

    @Override
    public void run() {
        // The checks run when the task executes, not when it is created, so a delayed post is
        // dropped if the fragment has gone in the meantime.
        if (runnable != null
                && fragment.isAdded()
                && ActivityStateUtils.isActivityAlive(this.fragment.getActivity())
                && !fragment.isDetached()) {
            runnable.run();
        }
    }
}
