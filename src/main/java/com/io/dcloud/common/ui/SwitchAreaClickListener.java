/*
 * Click handler on the header's area label that starts SwitchAreaUI with the argument 1234; unlike
 * the drawer handlers, it leaves the drawer untouched.
 */
package com.io.dcloud.common.ui;

import android.app.Activity;
import android.view.View;

import com.io.dcloud.activity.SwitchAreaUI;

final class SwitchAreaClickListener implements View.OnClickListener {
    final Activity activity;

    SwitchAreaClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SwitchAreaUI.start(activity, 1234);
    }
}
