/*
 * Click handler that launches UseGongxiangFabuUI from the stored activity, then closes the
 * right-hand drawer through the static layout reference that UserCenterHelper keeps.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.io.dcloud.activity.UseGongxiangFabuUI;

final class ShareFabuClickListener implements View.OnClickListener {
    final Activity activity;

    ShareFabuClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UseGongxiangFabuUI.launch(activity);
        UserCenterHelper.drawerLayout.closeDrawer(Gravity.RIGHT);
    }
}
