package com.io.dcloud.common.ui;

import android.app.Activity;

import com.io.dcloud.common.log.DLog;

/**
 * Actions shared by the user-centre drawer items.
 */
final class AppActions {

    /** Opens the withdrawal of the user's balance. */
    static void openBalance(Activity activity) {
        UserCenterHelper.showWithdrawDialog(activity);
    }

    /** Notes which drawer item the user used. */
    static final class UsageStatsReporter {

        static void recordStat(int item) {
            DLog.debug("UsageStats", "item " + item);
        }

        static void recordClick(int item) {
            recordStat(item);
        }
    }
}
