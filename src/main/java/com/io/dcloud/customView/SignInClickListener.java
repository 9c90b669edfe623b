/*
 * Click handler for the sign-in entry of the floating menu: it starts the capture screen with a
 * fixed hint and the value 100, then hides the container view.
 */
package com.io.dcloud.customView;

import android.app.Activity;
import android.view.View;

import com.io.dcloud.activity.CaptureActivity;

class SignInClickListener implements View.OnClickListener {
    final FloatingNavMenu menu;
    final View container;

    SignInClickListener(FloatingNavMenu menu, View container){
        this.menu = menu;
        this.container = container;
    }
    @Override
    public void onClick(View view) {
        // menu.context has to be an Activity here, or the cast throws ClassCastException.
        CaptureActivity.startCaptureWithHint(
                (Activity)menu.context,
                "请扫描活动会场提供的二维码",
                100
        );
        container.setVisibility( View.GONE );
    }
}
