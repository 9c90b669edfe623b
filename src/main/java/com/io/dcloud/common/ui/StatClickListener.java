package com.io.dcloud.common.ui;

import android.view.Gravity;
import android.view.View;

final class StatClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Closes the drawer on every click, with no login check.
        AppActions.UsageStatsReporter.closeDrawer(Gravity.RIGHT);
    }
}
