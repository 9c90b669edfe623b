/*
 * Opens the conversation list from the given activity, then closes the home screen's right-hand
 * user-center drawer.
 */
package com.io.dcloud.home;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.CustomConversationListUI;

// 消息点击事件，打开会话列表
final class MessageClickListener implements View.OnClickListener {
    final Activity activity;

    MessageClickListener(Activity activity) { this.activity = activity; }

    @Override public void onClick(View view) {
        activity.startActivity(new Intent(activity, CustomConversationListUI.class));
        // The drawer is reached through HomeUI's static field, not through the activity passed in.
        HomeUI.userCenterDrawer.closeDrawer(Gravity.RIGHT);
    }
}
