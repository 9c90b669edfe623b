/*
 * Starts UserOrderListUI from the stored activity, then closes the home screen's right-hand user
 * center drawer through its static reference.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UserOrderListUI;

// 订单列表按钮点击事件
final class OrderListClickListener implements View.OnClickListener {
    final Activity activity;

    OrderListClickListener(Activity activity) { this.activity = activity; }
    @Override public void onClick(View view) {
        UserOrderListUI.start(activity);
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
