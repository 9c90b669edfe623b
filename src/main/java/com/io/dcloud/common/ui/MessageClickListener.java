/*
 * Handles a click on the drawer's message entry by starting the conversation list screen from the
 * given activity. It then closes the right-hand drawer held statically by UserCenterHelper.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.CustomConversationListUI;

/**
 * Drawer item "消息": opens the chat conversation list.
 */
final class MessageClickListener implements View.OnClickListener {
    final Activity activity;

    MessageClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CustomConversationListUI.class));
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
