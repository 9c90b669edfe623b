/*
 * Handles a tap on the balance entry: a logged-in user whose balance is above zero gets the
 * balance screen and the right-hand drawer closes, a zero or negative balance shows a short toast
 * instead, and a logged-out tap does nothing.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.io.dcloud.manager.UserSession;

final class BalanceClickListener implements View.OnClickListener {
    final Activity activity;

    BalanceClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.isLoggedIn()) {
            if (UserSession.getUser().balance > 0.0F) {
                AppActions.openBalance(activity);
                AppActions.UsageStatsReporter.closeDrawer(Gravity.RIGHT);
            } else {
                Toast.makeText(activity, "余额不足", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
