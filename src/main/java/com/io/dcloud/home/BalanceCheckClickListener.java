/*
 * Click handler for the balance entry. For a logged-in user whose balance is above zero, it opens
 * the withdraw dialog and closes the right-hand drawer; otherwise it shows an insufficient-balance
 * toast.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.io.dcloud.manager.UserSession;

final class BalanceCheckClickListener implements View.OnClickListener {

    final Activity activity;

    BalanceCheckClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click while logged out does nothing and shows no message.
        if (UserSession.isLoggedIn()) {
            if (UserSession.getUser().balance > 0) {
                HomeUI.showWithdrawDialog();
                HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
            } else {
                Toast.makeText(activity, "余额不足", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
