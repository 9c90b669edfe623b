package com.io.dcloud.common.ui;

import android.app.Activity;

/**
 * Actions shared by the user-centre drawer items.
 */
final class AppActions {

    /** Opens the withdrawal of the user's balance. */
    static void openBalance(Activity activity) {
        UserCenterHelper.showWithdrawDialog(activity);
    }

    /** Closes and opens the user-centre drawer on the given side. */
    static final class UsageStatsReporter {

        static void closeDrawer(int gravity) {
            UserCenterHelper.drawerLayout.closeDrawer(gravity);
        }

        static void openDrawer(int gravity) {
            UserCenterHelper.drawerLayout.openDrawer(gravity);
        }
    }
}
