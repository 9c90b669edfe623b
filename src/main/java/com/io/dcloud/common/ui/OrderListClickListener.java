package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserOrderListUI;

final class OrderListClickListener implements View.OnClickListener {
    final Activity activity;

    OrderListClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Opens the order list, then closes the static drawer set by setupUserCenter.
        UserOrderListUI.start(activity);
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
