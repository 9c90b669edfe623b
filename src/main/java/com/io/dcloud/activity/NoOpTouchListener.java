/*
 * Touch listener that consumes nothing: returning false passes every touch on to the view's normal
 * handling.
 */
package com.io.dcloud.activity;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final ZhuanjiaListUI owner;

    NoOpTouchListener(ZhuanjiaListUI owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
